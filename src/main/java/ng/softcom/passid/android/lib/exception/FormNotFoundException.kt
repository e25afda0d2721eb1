/*
 * Exception carrying a default message that a form is missing locally.
 */
package ng.softcom.passid.android.lib.exception

class FormNotFoundException(
    message: String = "Form does not exist locally.",
) : Exception(message)
