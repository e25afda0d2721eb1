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
     * A getter, not a stored field: Gson builds forms without running their initializers, and
     * parceling, equals, hashCode, toString and serializing all leave it out.
     */
    val gson: Gson
        get() = Gson()
}
