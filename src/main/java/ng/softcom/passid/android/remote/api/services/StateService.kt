/*
 * Fetches the full list of states in one unpaged GET, wrapped in RemoteModel.
 */
package ng.softcom.passid.android.remote.api.services

import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.state.StateRemote
import retrofit2.http.GET

interface StateService {

    @GET("states")
    suspend fun getStates(): RemoteModel<List<StateRemote>>

}
