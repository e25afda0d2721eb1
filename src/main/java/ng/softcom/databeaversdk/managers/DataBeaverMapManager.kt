package ng.softcom.databeaversdk.managers

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

import ng.softcom.databeaversdk.R

/**
 * A singleton class representing the manager for working with the Google Maps API
 */
object DataBeaverMapManager {

    /** Default options for the path polyline */
    private val polylineOptions = PolylineOptions().apply {
        // The colour, the 20-pixel width and round joints apply to every path drawn from these
        // options.
        color(R.color.colorPrimary)
        width(20F)
        jointType(JointType.ROUND)
    }

    /**
     * Moves the camera to location (when there is one) and calls onDone once it gets there.
     */
    fun initializeMapWithLocation(location: Location?, map: GoogleMap, onDone: () -> Unit) {
        location ?: return
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 17F),
            MapCameraCallback(location, map, onDone)
        )
    }
}
