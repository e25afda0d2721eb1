package ng.softcom.databeaversdk.models.result

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * An element of a [DataBeaverResultPage]: a question, its answer and its type.
 */
@Parcelize
class DataBeaverResultElement(
    @SerializedName("type")
    val type: String,
    @SerializedName("unique_id")
    val unique_id: String,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    var answer: @RawValue Any?,
    @SerializedName("hidden")
    val hidden : Boolean
) : Parcelable
