/*
 * Loads the states with their local government areas from StateService and turns every failure
 * into a thrown error carrying a user-facing message. A successful response yields its data mapped
 * to StateEntity, and null data gives an empty list. An unsuccessful body is thrown as an
 * Exception inside the try, so the same catch block handles it. That block logs the error and asks
 * RemoteUtils.getErrorMessage for text, supplying a parser for HTTP errors. It then rethrows the
 * text wrapped around the original cause.
 */
package ng.softcom.passid.android.remote.source

import com.google.gson.reflect.TypeToken
import ng.softcom.android.utils.remote.RemoteUtils
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.api.services.StateService
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.state.StateRemote
import ng.softcom.passid.android.remote.utils.gson
import ng.softcom.passid.android.repository.model.StateEntity
import ng.softcom.passid.android.repository.remote.IStateRemoteSource
import com.google.gson.JsonParseException
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

class StateRemoteSource @Inject constructor(private val stateService: StateService) :
    IStateRemoteSource {

    /**
     *
     * This fetches all the states and their corresponding L.G.As
     * via the StateService and returns a list of [StateEntity]
     *
     * It throws an [UnauthorizedException] if the status code is 401
     *
     */
    override suspend fun fetchStates(): List<StateEntity> {
        return try {
            val stateModel = stateService.getStates()

            // When success is false, the message comes from message, then error, then a fixed
            // fallback.
            if (stateModel.success) {
                stateModel.data
            } else {
                throw Exception(
                    stateModel.message ?: stateModel.error?.toString()
                    ?: "An unexpected server error has occurred. Please contact support."
                )
            }
        } catch (e: Throwable) {

            Timber.e(e)

            // The lambda treats its argument as an HttpException; a 401 throws
            // UnauthorizedException from inside the lambda instead of returning text.
            val errorMessage =
                RemoteUtils.getErrorMessage(e) { response ->
                    // Parse error
                    // Return error

                    val httpException = response as HttpException

                    if (httpException.code() == 401) {
                        throw UnauthorizedException("You need to log in to access this.")
                    }

                    var error: String

                    try {
                        val errorBody = httpException.response()?.errorBody()?.string()

                        val type =
                            TypeToken.getParameterized(
                                RemoteModel::class.java,
                                List::class.java
                            ).type

                        // The error body is decoded as a RemoteModel of a list, and only its error
                        // field is used; a null body or a missing error gives the generic server
                        // message.
                        val apiErrorModel =
                            gson.fromJson<RemoteModel<List<StateRemote>>>(errorBody, type)
                        error = apiErrorModel?.error?.toString()
                            ?: "An unexpected server error has occurred. Please contact support."

                    } catch (e1: JsonParseException) {
                        // Malformed JSON and I/O failures while reading the body both fall back to
                        // the connection message.
                        error = "An unexpected error has occurred. Please check your connection."
                    } catch (e1: IOException) {
                        error = "An unexpected error has occurred. Please check your connection."
                    }

                    error
                }

            // Every caught error is rethrown, so the mapping below runs only on the successful
            // path.
            throw Throwable(errorMessage, e)
        }?.map {
            StateEntity(it.stateName, it.lgaNames)
        } ?: emptyList()
    }

}
