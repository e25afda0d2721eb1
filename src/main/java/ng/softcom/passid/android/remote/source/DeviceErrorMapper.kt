package ng.softcom.passid.android.remote.source

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.io.IOException

import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.auth.DeviceRemote
import ng.softcom.passid.android.remote.utils.gson

import retrofit2.HttpException

/**
 * Builds the error message for a failed device request from the HTTP error body.
 */
object DeviceErrorMapper : (HttpException) -> String {
    override fun invoke(exception: HttpException): String {
        // A 401 throws UnauthorizedException from inside the mapper instead of returning a
        // message, so it reaches the caller as that type.
        if (exception.code() == 401) {
            throw UnauthorizedException("You need to log in to access this.")
        } else {
            try {
                // The error body may be read only once. A missing body gives a null string, which
                // Gson parses to null.
                val errorResponse = gson.fromJson<RemoteModel<DeviceRemote>>(
                    exception.response()?.errorBody()?.string(),
                    TypeToken.getParameterized(
                        RemoteModel::class.java,
                        DeviceRemote::class.java
                    ).type
                )
                // A body without an error field gives the server message. Only a parse error or
                // IOException reaches the connection message below.
                errorResponse?.error?.let {
                    return it.toString()
                }
                return "An unexpected server error has occurred. Please contact support."
            } catch (ignored: JsonParseException) {

            } catch (ignored: IOException) {

            }

            return "An unexpected error has occurred. Please check your connection."
        }
    }
}
