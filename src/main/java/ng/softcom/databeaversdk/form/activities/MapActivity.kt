/*
 * Shows a Google map on which the user toggles GPS track capture, draws the captured points as a
 * polyline and hands them back to the caller as the activity result. Points arrive from
 * GeoMappingService as local broadcasts, either one at a time or as a batch. Both go through
 * addPoint, which drops the first ten before drawing. The lifecycle methods send the service
 * actions: onStop asks it to accumulate points and onResume asks it to stop accumulating. Points
 * passed in through the launching intent are drawn once, after the first location fix.
 */
package ng.softcom.databeaversdk.form.activities

import ng.softcom.databeaversdk.utils.extensions.getColorAttr
import ng.softcom.databeaversdk.utils.extensions.onClick
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors

import kotlin.properties.Delegates

import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.databinding.FragmentMapBinding
import ng.softcom.databeaversdk.managers.DataBeaverMapManager
import ng.softcom.databeaversdk.managers.LocationManager
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElement
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementGeoLocation
import ng.softcom.databeaversdk.recievers.GeoMappingReceiver
import ng.softcom.databeaversdk.recievers.GpsStatusReceiver
import ng.softcom.databeaversdk.services.GeoMappingService

class MapActivity : AppCompatActivity(),
    OnMapReadyCallback {

    private val locationManager by lazy { LocationManager(this) }

    /**
     * Re-fetches the last location whenever location providers change, reusing the googleMap
     * property, so it relies on onMapReady having assigned it.
     */
    private val gpsReceiver by lazy { GpsStatusReceiver { fetchLastKnownLocation(googleMap) } }
    private val geoMappingReceiver by lazy {
        GeoMappingReceiver {
            // These action strings must match those added to the IntentFilter in onStart. A null
            // intent or any other action is ignored.
            when (it?.action) {
                "ng.softcom.form.service.ACTION_ACCUMULATED_POINTS" -> {
                    onAccumulatedPoints(
                        it.getParcelableArrayListExtra<DataBeaverElementGeoLocation>(
                            "ng.softcom.form.service.INTENT_ACCUMULATED_POINTS"
                        )
                    )
                }
                "ng.softcom.form.service.ACTION_POINT_CAPTURED" -> {
                    onPointCaptured(
                        it.getParcelableExtra<DataBeaverElementGeoLocation>(
                            "ng.softcom.form.service.INTENT_POINT_CAPTURED"
                        )
                    )
                }
            }
        }
    }

    private lateinit var binding: FragmentMapBinding
    private val element by lazy {
        intent.getParcelableExtra<DataBeaverElement>("geo_element")
    }
    private val initialPoints by lazy {
        intent.getParcelableArrayListExtra<DataBeaverElementGeoLocation>("captured_locations")
    }
    private var initialPointsLoaded = false
    /**
     * Counts down from 10 as points arrive; points are only drawn once it reaches 0. Loading
     * initial points sets it to 0 so a resumed track draws at once.
     */
    private var ignoreCount: Int = 10
    private var capturedCount: Int = 0
    private val capturedLocations = mutableListOf<DataBeaverElementGeoLocation>()

    private lateinit var googleMap: GoogleMap
    private lateinit var options: PolylineOptions

    /**
     * The handler runs on every assignment but not for the initial false. Switching to false sends
     * the stop-capturing action and switching to true sends the start-capturing action, and the
     * button label is updated each time. It is only assigned from the button click, after binding
     * is set in onCreate.
     */
    private var isCapturing: Boolean by Delegates.observable(false) { _, _, newValue ->
        val button = binding.materialButton2
        if (newValue.not()) {
            button.text = resources.getString(R.string.tap_to_start_capturing)
            GeoMappingService.start(
                this
            ) { action = "ng.softcom.form.service.STOP_CAPTURING_INTENT_ACTION" }
        } else {
            button.text = resources.getString(R.string.tap_to_stop_capturing)
            GeoMappingService.start(
                this
            ) { action = "ng.softcom.form.service.START_CAPTURING_INTENT_ACTION" }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isIndoorLevelPickerEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.setAllGesturesEnabled(true)
        // Fetches the last location when location settings are satisfied. A resolvable failure
        // shows the system resolution dialog with request code 505. Other failures do nothing.
        locationManager.checkLocationSettings(success = { fetchLastKnownLocation(googleMap) },
            failure = {
                if (it is ResolvableApiException) {
                    try {
                        it.startResolutionForResult(
                            this,
                            505
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Traced from ignoreCount 10, the first call shows 0 ignored and leaves 9, and the tenth shows
     * 9 and leaves 0. The eleventh call is the first whose point is drawn and stored, so the first
     * ten points are discarded.
     */
    private fun addPoint(location: DataBeaverElementGeoLocation?) {
        // The first points are only counted down before the track is drawn
        if (ignoreCount == 0) {
            // Once counting down is done, a null location throws IllegalStateException here.
            // During the ignore phase a null is simply counted.
            val point = checkNotNull(location)
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    point.lat,
                    point.lng
                ), 20F
            )
            googleMap.animateCamera(cameraUpdate)
            // options keeps the whole path, so each call adds a new polyline holding every point
            // so far on top of the earlier ones.
            options = options.add(LatLng(point.lat, point.lng))
            googleMap.addPolyline(options)
            capturedLocations.add(point)
            capturedCount += 1
            binding.text = resources.getString(R.string.captured_points, capturedCount)
        } else {
            val nCount = 10 - ignoreCount
            ignoreCount -= 1
            binding.text = resources.getString(R.string.ignoring_points, nCount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_map)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this@MapActivity)
        // options must exist before any point or initial point is added, which is why it is built
        // here rather than in onMapReady.
        options = PolylineOptions().color(getColorAttr(R.attr.colorPrimary))
            .width(20F)
        binding.apply {
            materialToolbar2.apply {
                title = element?.label
                setNavigationOnClickListener { this@MapActivity.finishWithResult() }
            }
            materialButton2.onClick { isCapturing = isCapturing.not() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the capture service when the activity is destroyed.
        stopService(Intent(this, GeoMappingService::class.java))
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so broadcasts are only handled while the
        // activity is visible.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                geoMappingReceiver, IntentFilter().apply {
                    addAction("ng.softcom.form.service.ACTION_ACCUMULATED_POINTS")
                    addAction("ng.softcom.form.service.ACTION_POINT_CAPTURED")
                })
        registerReceiver(gpsReceiver, IntentFilter("android.location.PROVIDERS_CHANGED").apply {
            addAction("android.intent.action.PROVIDER_CHANGED")
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    override fun onResume() {
        super.onResume()
        // On return to the foreground while capturing, tells the service to stop accumulating. The
        // matching start action is sent from onStop.
        if (isCapturing) {
            GeoMappingService.start(
                this
            ) { action = "ng.softcom.form.service.ACTION_STOP_ACC_POINTS" }
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(geoMappingReceiver)
        unregisterReceiver(gpsReceiver)
        // Sent on every stop, whether or not capture is on.
        GeoMappingService.start(
            this
        ) { action = "ng.softcom.form.service.ACTION_START_ACC_POINTS" }
    }

    private fun finishWithResult() {
        val intent = Intent().apply {
            // The extra is only added when points exist, so the caller gets RESULT_OK with no list
            // if nothing was captured. The list is copied into an ArrayList because the extra
            // requires that type.
            if (capturedLocations.isNotEmpty()) putParcelableArrayListExtra(
                "captured_locations",
                ArrayList(
                    capturedLocations
                )
            )
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastKnownLocation(map: GoogleMap) {
        locationManager.fusedLocationClient.lastLocation
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                OnSuccessListener<Location> { location ->
                    DataBeaverMapManager.initializeMapWithLocation(location, map) {
                        binding.rippleMarker.visibility = View.VISIBLE
                        binding.rippleMarker.startRippleAnimation()
                    }
                    // Because gpsReceiver can call this method again, the flag ensures the initial
                    // points are added to the list and path only once.
                    initialPoints?.takeIf { !initialPointsLoaded }?.let { points ->
                        initialPointsLoaded = true
                        capturedLocations.addAll(points)
                        capturedCount = capturedLocations.size
                        ignoreCount = 0
                        binding.text =
                            resources.getString(R.string.captured_points, capturedCount)

                        options.addAll(points.map { LatLng(it.lat, it.lng) })
                        googleMap.addPolyline(options)
                    }
                    // Starts the service with no action once a location result has arrived.
                    GeoMappingService.start(
                        this
                    ) { }
                })
    }

    private fun onAccumulatedPoints(points: ArrayList<DataBeaverElementGeoLocation>?) {
        // A null batch is ignored. Each point still goes through addPoint, so the ignore countdown
        // applies to batched points too.
        points?.forEach { addPoint(it) }
    }

    private fun onPointCaptured(location: DataBeaverElementGeoLocation?) {
        addPoint(location)
    }

}
