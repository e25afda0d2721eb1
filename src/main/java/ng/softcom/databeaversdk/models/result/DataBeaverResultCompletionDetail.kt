package ng.softcom.databeaversdk.models.result

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The current time and the total time on a cast.
 */
@Parcelize
class DataBeaverResultCompletionDetail(
    @SerializedName("currentTime")
    val currentTime: String,
    @SerializedName("totalTime")
    val totalTime: String
) : Parcelable
