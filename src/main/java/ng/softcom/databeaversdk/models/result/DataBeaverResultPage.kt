package ng.softcom.databeaversdk.models.result

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * A page in the result, holding the elements shown on it.
 */
@Parcelize
class DataBeaverResultPage(
    @SerializedName("page")
    val page: List<DataBeaverResultElement>
) : Parcelable
