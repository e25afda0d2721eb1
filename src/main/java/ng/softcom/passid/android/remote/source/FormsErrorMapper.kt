/*
 * Turns a failed dispatch list HTTP response into a message for the user, or throws
 * UnauthorizedException on a 401. An error field in the parsed body is used when present.
 * Otherwise the server message is returned, or the connection message when the body cannot be read
 * or parsed.
 */
package ng.softcom.passid.android.remote.source

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.io.IOException

import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.dispatch.DispatchRemote
import ng.softcom.passid.android.remote.utils.gson

import retrofit2.HttpException

/**
 * Builds the error message for a failed dispatch list request from the HTTP error body.
 */
object FormsErrorMapper : (HttpException) -> String {
    override fun invoke(exception: HttpException): String {
        return if (exception.code() == 401) {
            // This throw leaves invoke, so return if only ever takes the else result.
            throw UnauthorizedException("You need to log in to access this.")
        } else {
            try {
                // A null or empty body makes fromJson return null, which leads to the server
                // message and not to the catch blocks.
                gson.fromJson<RemoteModel<List<DispatchRemote>>>(
                    exception.response()?.errorBody()?.string(),
                    TypeToken.getParameterized(
                        RemoteModel::class.java,
                        List::class.java
                    ).type
                )?.error?.let {
                    return it.toString()
                }

                "An unexpected server error has occurred. Please contact support."
            } catch (ignored: JsonParseException) {
                "An unexpected error has occurred. Please check your connection."
            } catch (ignored: IOException) {
                "An unexpected error has occurred. Please check your connection."
            }
        }
    }
}
