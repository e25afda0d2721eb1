/*
 * Registers a device by posting a string map to devices; the reply is wrapped in RemoteModel.
 */
package ng.softcom.passid.android.remote.api.services

import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.auth.DeviceRemote
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceService {

    @POST("devices")
    suspend fun registerDevice(@Body params: Map<String, String>): RemoteModel<DeviceRemote>
}
