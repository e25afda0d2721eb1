/*
 * Turns a platform Location into a DataBeaverElementGeoLocation holding only latitude and
 * longitude.
 */
package ng.softcom.databeaversdk.utils.extensions

import android.location.Location
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementGeoLocation

fun Location.toGeoLocation() = DataBeaverElementGeoLocation(latitude, longitude)
