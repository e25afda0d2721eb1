/*
 * Fetches one page of an agent's announcements, wrapped in the server's envelope.
 */
package ng.softcom.passid.android.remote.api.services

import ng.softcom.passid.android.remote.models.PaginatedResponse
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.announcement.AnnouncementRemote
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AnnouncementService {

    /**
     * The defaults ask for page 1 of 10 items. The page parameter is sent as pageNum, so agent 42
     * gives agent/42/announcements?pageSize=10&pageNum=1.
     */
    @GET("agent/{agentId}/announcements")
    suspend fun getAnnouncements(
        @Path("agentId") agentId: String,
        @Query("pageSize") pageSize: Int = 10,
        @Query("pageNum") page: Int = 1
    ): RemoteModel<PaginatedResponse<AnnouncementRemote>>

}
