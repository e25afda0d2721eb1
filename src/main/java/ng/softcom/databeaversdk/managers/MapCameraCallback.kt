/*
 * Runs the given function when a camera animation finishes, while a cancelled animation calls
 * nothing, so onDone does not run in that case.
 */
package ng.softcom.databeaversdk.managers

import android.location.Location

import com.google.android.gms.maps.GoogleMap

class MapCameraCallback(
    private val location: Location,
    map: GoogleMap, function: () -> Unit
) : GoogleMap.CancelableCallback {

    private val callback = function

    override fun onFinish() {
        callback()
    }

    override fun onCancel() {
        return
    }
}
