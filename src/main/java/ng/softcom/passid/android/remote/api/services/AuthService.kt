/*
 * Declares the account and authentication calls. Their string-map bodies are serialised to JSON
 * objects by the converter configured in the factory.
 */
package ng.softcom.passid.android.remote.api.services

import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.auth.AccountRemote
import ng.softcom.passid.android.remote.models.auth.AuthRemote
import ng.softcom.passid.android.remote.models.auth.ForgotPasswordRemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthService {

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body params: Map<String, String>): RemoteModel<ForgotPasswordRemote>

    @GET("account")
    suspend fun getAccount(): RemoteModel<AccountRemote>

    /**
     * Unlike the other calls, login returns AuthRemote directly rather than inside RemoteModel.
     */
    @POST("auth")
    suspend fun login(@Body params: Map<String, String>): AuthRemote

    /**
     * The path is relative to the base URL, so agent id 7 gives PUT agent/7.
     */
    @PUT("agent/{agentId}")
    suspend fun updateAccount(
        @Path("agentId") agentId: String,
        @Body params: Map<String, String>
    ) : RemoteModel<AccountRemote>

}
