/*
 * Turns a failed dispatch stats HTTP response into a message for the user, or aborts with
 * UnauthorizedException on a 401. The error body is read as a RemoteModel, and its error field is
 * used when present. A body with no error field gives the server message, and an unreadable or
 * unparseable body gives the connection message.
 */
package ng.softcom.passid.android.remote.source

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.io.IOException

import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.dispatch.DispatchStatsRemote
import ng.softcom.passid.android.remote.utils.gson

import retrofit2.HttpException

/**
 * Builds the error message for a failed dispatch stats request from the HTTP error body.
 */
object DashboardErrorMapper : (HttpException) -> String {
    override fun invoke(exception: HttpException): String {
        // The 401 branch never yields a value, because the throw leaves invoke, so return if only
        // ever takes the else result.
        return if (exception.code() == 401) {
            throw UnauthorizedException("You need to log in to access this.")
        } else {
            try {
                gson.fromJson<RemoteModel<List<DispatchStatsRemote>>>(
                    exception.response()?.errorBody()?.string(),
                    TypeToken.getParameterized(
                        RemoteModel::class.java,
                        List::class.java
                    ).type
                )?.error?.let {
                    // This returns from invoke itself and skips the server message below; a null
                    // or empty body makes fromJson give null instead.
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
