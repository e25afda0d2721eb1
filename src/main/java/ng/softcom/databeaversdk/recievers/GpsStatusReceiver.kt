/*
 * Calls the function given at construction when a provider-change broadcast arrives and GPS is
 * enabled at that moment; other broadcasts are ignored.
 */
package ng.softcom.databeaversdk.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class GpsStatusReceiver(onReceived: () -> Unit) : BroadcastReceiver() {
    private val callback: () -> Unit = onReceived

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent != null && LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
            val locationManager: LocationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Changes that leave GPS disabled, including toggles of other providers while GPS is
            // off, do not invoke the callback.
            if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                callback()
            }
        }
    }
}
