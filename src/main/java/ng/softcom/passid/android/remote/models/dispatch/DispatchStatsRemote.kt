/*
 * Pairs a dispatch id, read from the JSON "_id" key, with its total enrolled count.
 */
package ng.softcom.passid.android.remote.models.dispatch

import com.google.gson.annotations.SerializedName

data class DispatchStatsRemote(
    @SerializedName(value = "_id")
    var dispatchId: String,
    @SerializedName(value = "totalEnrolled")
    var totalEnrolled: Int
)
