package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverForm(
    val __v: Int,
    val _id: String,
    val createdAt: String,
    val dispatched: Boolean,
    @SerializedName("formData")
    val formData: List<DataBeaverFormData>,
    val name: String,
    val status: String,
    val updatedAt: String
): Parcelable {
    /**
     * Declared in the body, so parceling, equals, hashCode and toString all leave it out.
     */
    val gson: Gson = Gson()
}
