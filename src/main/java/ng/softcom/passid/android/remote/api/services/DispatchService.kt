/*
 * Reads an agent's forms and dashboard statistics. Both calls take the agent id as a path segment
 * and return lists inside RemoteModel.
 */
package ng.softcom.passid.android.remote.api.services

import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.dispatch.DispatchRemote
import ng.softcom.passid.android.remote.models.dispatch.DispatchStatsRemote
import retrofit2.http.GET
import retrofit2.http.Path

interface DispatchService {

    @GET("forms/agent/{agentId}")
    suspend fun getForms(@Path("agentId") agentId: String): RemoteModel<List<DispatchRemote>>

    /**
     * Unlike getForms, this path has no agent segment before the id.
     */
    @GET("dashboard/{agentId}")
    suspend fun getDashboard(@Path("agentId") agentId: String): RemoteModel<List<DispatchStatsRemote>>

}
