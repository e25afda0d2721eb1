/*
 * Holds a device record that carries only its id, read from _id.
 */
package ng.softcom.passid.android.remote.models.auth

import com.google.gson.annotations.SerializedName

data class DeviceRemote(
    @SerializedName("_id")
    var recordId: String,
)
