/*
 * Hands the exception from a failed task to the errorHandler lambda, which checkLocationSettings
 * supplies.
 */
package ng.softcom.databeaversdk.managers

import com.google.android.gms.tasks.OnFailureListener

class CheckSettingsFailureListener(val errorHandler: (exception: Exception) -> Unit) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        errorHandler(exception)
    }
}
