/*
 * Forwards every broadcast it receives to the function given at construction, passing the possibly
 * null Intent unchanged.
 */
package ng.softcom.databeaversdk.recievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GeoMappingReceiver(method: (Intent?) -> Unit) : BroadcastReceiver() {
    private val callback: (Intent?) -> Unit = method

    override fun onReceive(context: Context?, intent: Intent?) {
        callback(intent)
    }
}
