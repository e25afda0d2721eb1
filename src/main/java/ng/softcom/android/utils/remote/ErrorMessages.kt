/*
 * Declares an empty singleton with no members, state or behaviour.
 */
package ng.softcom.android.utils.remote

public object ErrorMessages
