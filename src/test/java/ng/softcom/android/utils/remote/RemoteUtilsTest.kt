/*
 * Checks how RemoteUtils.extractErrorMessage turns exceptions into user-facing text: fixed texts
 * for connection failures, the exception's own message otherwise, and HttpExceptions passed to an
 * optional catcher.
 */
package ng.softcom.android.utils.remote

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.UnknownServiceException

class RemoteUtilsTest {
    /**
     * Builds a retrofit HttpException for the given status code around an error Response whose
     * body is "{}".
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "{}".toResponseBody()))

    @Test
    fun networkFailuresGetTheirOwnText() {
        assertEquals("Could not connect to the server. Please check your internet connection.",
            RemoteUtils.extractErrorMessage(ConnectException()))
        assertEquals("An error occurred while connecting to the server. Please try again.",
            RemoteUtils.extractErrorMessage(UnknownServiceException()))
        assertEquals("boom", RemoteUtils.extractErrorMessage(IllegalStateException("boom")))
    }

    @Test
    fun httpErrorsGoThroughTheCatcher() {
        assertEquals("", RemoteUtils.extractErrorMessage(http(500)))
        // The trailing lambda receives the HttpException as its receiver, so code() is 401 and the
        // lambda's result becomes the message; with no lambda, a 500 gives an empty string.
        assertEquals("code 401", RemoteUtils.extractErrorMessage(http(401)) { "code ${code()}" })
    }
}
