/*
 * A labeled choice with a URL that Gson reads from either "url" or "file". The selection flag
 * lives outside the constructor, so neither serializing nor parceling carries it.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverOption(
    val label: String,
    @SerializedName( value = "url", alternate = ["file"])
    val url: String

) : Parcelable {
    /**
     * Gson skips transient fields, and Parcelize rebuilds options through the constructor, so a
     * read or unparceled option always starts unselected.
     */
    @Transient
    var isSelected: Boolean = false

    override fun toString(): String {
        return label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataBeaverOption

        if (label != other.label) return false
        if (url != other.url) return false
        return isSelected == other.isSelected
    }

    /**
     * Because the selection is part of the hash, the hash changes whenever isSelected flips.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

}
