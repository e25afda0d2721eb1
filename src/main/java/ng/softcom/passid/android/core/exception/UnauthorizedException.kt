/*
 * Exception whose message defaults to an access-denied text but can be overridden.
 */
package ng.softcom.passid.android.core.exception

class UnauthorizedException(override val message: String = "You aren't allowed to access this data") :
    Exception()
