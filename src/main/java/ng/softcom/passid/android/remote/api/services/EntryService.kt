/*
 * Submits records as JSON maps and uploads their files as multipart parts; child records go to a
 * separate endpoint.
 */
package ng.softcom.passid.android.remote.api.services

import kotlin.jvm.JvmSuppressWildcards
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.entry.SubmitEntryRemote
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EntryService {

    /**
     * JvmSuppressWildcards makes the JVM parameter type Map<String, Object> instead of a wildcard
     * type.
     */
    @POST("record")
    @JvmSuppressWildcards
    suspend fun submitEntry(@Body params: Map<String, Any?>): RemoteModel<SubmitEntryRemote>

    @POST("record/child")
    @JvmSuppressWildcards
    suspend fun submitChildEntry(@Body params: Map<String, Any?>): RemoteModel<SubmitEntryRemote>

    /**
     * The parts are added to the multipart body in list order, and the reply is a single string
     * inside RemoteModel.
     */
    @Multipart
    @POST("record/upload")
    suspend fun uploadEntryFiles(@Part parts: List<MultipartBody.Part>): RemoteModel<String>
}
