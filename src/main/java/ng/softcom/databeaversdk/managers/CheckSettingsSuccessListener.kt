/*
 * Runs the given callback when the location-settings task succeeds and ignores the response, which
 * may be null.
 */
package ng.softcom.databeaversdk.managers

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener

class CheckSettingsSuccessListener(val callback: () -> Unit) :
    OnSuccessListener<LocationSettingsResponse> {

    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
        callback()
    }
}
