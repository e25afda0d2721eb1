package ng.softcom.databeaversdk.models.result

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A result: the answered pages, the location and the completion detail.
 */
@Parcelize
data class DataBeaverResult(
    @SerializedName("data")
    val data: List<DataBeaverResultPage>,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("completionDetail")
    val completionDetail: DataBeaverResultCompletionDetail?
) : Parcelable {
    /**
     * Empty companion object so extension functions can be declared on it and called on the class
     * name.
     */
    companion object
}
