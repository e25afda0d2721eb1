package ng.softcom.databeaversdk.managers

import android.Manifest

/** The permissions that the form asks for when it starts: location for its answers, storage and camera for files and photos. */
object PermissionManager {
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    val permissions = locationPermissions + arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
}
