/*
 * Holds a country, city and state that can be parceled, each defaulting to an empty string.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverElementLocation(
    val country: String = "",
    val city: String = "",
    val state: String = ""
) : Parcelable
