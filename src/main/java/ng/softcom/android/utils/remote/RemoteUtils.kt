/*
 * Turns a throwable from a network or Retrofit call into a user-facing message. The when branches
 * test the exception type in order. Connection, host, timeout and protocol failures get fixed
 * texts. UnknownServiceException and unmatched throwables use their own message, with a fixed
 * fallback. HttpException is delegated to the caller's mapper, and getErrorMessage simply forwards
 * to the same logic.
 */
package ng.softcom.android.utils.remote

import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import retrofit2.HttpException

public object RemoteUtils {
    /**
     * With the default mapper, an HttpException yields an empty string.
     */
    public fun extractErrorMessage(throwable: Throwable, errorMapper : HttpException.() -> String = { "" }): String =
        when (throwable) {
            is ConnectException -> "Could not connect to the server. Please check your internet connection."
            is UnknownHostException -> "Couldn't connect to the server at the moment."
            is SocketTimeoutException -> {
                "Request timed out while trying to connect. Please check your connection."
            }
            is ProtocolException -> {
                "An error occurred while connecting to the server. Please try again."
            }
            is UnknownServiceException -> {
                // The exception's own message takes precedence, and the fixed text is used only
                // when that message is null.
                throwable.message?:"An error occurred while connecting to the server. Please try again."
            }
            is HttpException -> {
                // The mapper is an extension lambda, called here with the exception as its
                // receiver.
                errorMapper(throwable)
            }
            else -> {
                // This covers every other throwable, and a null message falls back to the generic
                // text.
                throwable.message ?:"An unexpected error has occurred. Please check your connection."
            }
        }

    /**
     * Same as extractErrorMessage, for mappers that take the HttpException as a parameter.
     */
    public fun getErrorMessage(throwable: Throwable, errorMapper: (HttpException) -> String): String =
        extractErrorMessage(throwable, errorMapper)
}
