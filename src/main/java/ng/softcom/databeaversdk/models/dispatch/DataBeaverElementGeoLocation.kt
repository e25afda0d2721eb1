/*
 * Holds a latitude and longitude pair that can be parceled between components.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverElementGeoLocation(
    val lat: Double,
    val lng: Double
) : Parcelable
