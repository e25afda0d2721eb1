package ng.softcom.databeaversdk.managers

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import ng.softcom.databeaversdk.form.state.DataBeaverResource
import ng.softcom.databeaversdk.form.state.DataBeaverState

@Singleton
class LocationManager @Inject constructor(
    private val context: Context
) {

    val fusedLocationClient: FusedLocationProviderClient

    private val locationRequest: LocationRequest

    /**
     * BehaviorSubject replays the latest location or error, so a subscriber also learns of one
     * emitted before it subscribed.
     */
    val locationSubject: BehaviorSubject<DataBeaverResource<Location>> = BehaviorSubject.create<DataBeaverResource<Location>>()

    val locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult?) {
            locationResult?.let {

                // Locations are ordered oldest first, so the last one is the newest. An empty
                // result still emits success, with null data.
                val currentLocation = if (it.locations.isEmpty())
                    null
                else it.locations[it.locations.size - 1]

                locationSubject.onNext(DataBeaverResource.success(currentLocation))
            }
        }
    }

    init {

        // Create both the location request object and the
        // fused location provider client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Updates arrive about every 2000 ms but may come as often as every 1000 ms. A maxWaitTime
        // equal to the interval keeps results from being batched across several intervals.
        locationRequest = LocationRequest().apply {
            // Set the request interval in milliseconds
            interval = 2000L
            fastestInterval = 1000L
            maxWaitTime = 2000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        startLocationUpdates()
    }

    /**
     * Starts the updates, at construction and again once the user grants the permissions.
     */
    fun startLocationUpdates() {
        // Permissions are checked at each start. Both of the first two entries of
        // PermissionManager.locationPermissions must be granted, otherwise no updates start.
        if (ContextCompat.checkSelfPermission(
                context,
                PermissionManager.locationPermissions[0]
            ) == PackageManager.PERMISSION_GRANTED &&

            ContextCompat.checkSelfPermission(
                context,
                PermissionManager.locationPermissions[1]
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // The last known location can be null, and that is then emitted as a success with null
            // data.
            val onSuccessListener = OnSuccessListener<Location> { location ->
                locationSubject.onNext(DataBeaverResource.success(location))
            }

            fusedLocationClient.lastLocation.addOnSuccessListener(onSuccessListener)

            // A null looper makes callbacks run on the calling thread's looper.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)

        } else {
            locationSubject.onNext(
                DataBeaverResource(
                    DataBeaverState.FAILED,
                    "Location permission not granted!",
                    null
                )
            )
        }
    }

    /**
     * Checks that the device's location settings satisfy the request: success when they do,
     * failure with the exception (a ResolvableApiException can ask the user to change them).
     */
    fun checkLocationSettings(success: () -> Unit, failure: (Exception) -> Unit) {
        val request = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(context).checkLocationSettings(request)
            .addOnSuccessListener(CheckSettingsSuccessListener(success))
            .addOnFailureListener(CheckSettingsFailureListener(failure))
    }
}
