package ng.softcom.passid.android.domain.exception

/**
 * Thrown when a use case gets no params; the message defaults to a generic one.
 */
class NoParamsException(errorMessage: String = "You need params for this use case") :
    IllegalArgumentException(errorMessage)
