/*
 * Runs as a foreground service that turns location fixes from LocationManager's subject into
 * in-app broadcasts, steered by the actions of start commands. Two flags drive it: isCapturing
 * decides whether successful fixes are used at all, and shouldAccumulatePoints chooses between
 * broadcasting each point at once or buffering points. Switching accumulation off flushes the
 * buffer as one broadcast, and every assignment to isCapturing broadcasts the status. onCreate
 * subscribes and shows the foreground notification; onDestroy disposes the subscription, removes
 * location updates and completes the subject.
 */
package ng.softcom.databeaversdk.services

import ng.softcom.databeaversdk.utils.extensions.toGeoLocation
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.disposables.CompositeDisposable
import ng.softcom.databeaversdk.R
import ng.softcom.databeaversdk.form.state.DataBeaverState
import ng.softcom.databeaversdk.managers.LocationManager
import ng.softcom.databeaversdk.models.dispatch.DataBeaverElementGeoLocation
import kotlin.properties.Delegates

class GeoMappingService : Service() {
    private val locationManager by lazy { LocationManager(this) }
    /**
     * Filled only while both isCapturing and shouldAccumulatePoints are true, and emptied only
     * when accumulation is switched off.
     */
    private val accumulatedPoints = mutableListOf<DataBeaverElementGeoLocation>()
    /**
     * The observer runs on every assignment, even when the value does not change, but flushes only
     * when the new value is false and points are buffered. For example, three buffered fixes
     * followed by ACTION_STOP_ACC_POINTS give one broadcast carrying a list of three, then an
     * empty buffer. Stopping capture alone does not flush.
     */
    private var shouldAccumulatePoints by Delegates.observable(
        false
    ) { _, _, newValue ->
        if (!newValue && accumulatedPoints.isNotEmpty()) {
            // Gives the intent its own ArrayList, so the clear() below cannot empty the list
            // carried by the broadcast.
            val copy = ArrayList(accumulatedPoints)
            sendLocalBroadcast {
                action = ACTION_ACCUMULATED_POINTS
                putParcelableArrayListExtra(INTENT_ACCUMULATED_POINTS, copy)
            }
            accumulatedPoints.clear()
        }
    }

    /**
     * Every assignment broadcasts the new value, so two start commands in a row send true twice.
     * The initial false is not broadcast.
     */
    private var isCapturing by Delegates.observable(false){ _, _, newValue ->
        broadcastCapturingStatus(newValue)
    }

    private val disposables = CompositeDisposable()
    override fun onCreate() {
        super.onCreate()
        disposables.add(
            locationManager.locationSubject.subscribe {
                when (it.state) {
                    DataBeaverState.SUCCESS -> {
                        if (isCapturing) {
                            // A SUCCESS emission without data throws inside the subscriber.
                            val data = it.data ?: error("Required value was null.")
                            if (shouldAccumulatePoints) {
                                accumulatedPoints.add(data.toGeoLocation())
                            } else {
                                sendLocalBroadcast {
                                    action = ACTION_POINT_CAPTURED
                                    putExtra(
                                        INTENT_POINT_CAPTURED,
                                        data.toGeoLocation()
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        )

        // From API 26 the channel must exist before a notification posted with CHANNEL_ID can
        // show. Creating it again with the same id on a later onCreate is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                CHANNEL_ID,
                resources.getString(R.string.geo_mapping_notification),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(false)
            }
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setColor(ContextCompat.getColor(this, android.R.color.background_dark))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setContentTitle(resources.getString(R.string.geo_notification_content_title))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .build()

        // start() launches through startForegroundService, which requires the service to call
        // startForeground soon after creation.
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing first means the onComplete below does not reach this service's subscriber.
        disposables.dispose()
        locationManager.let {
            it.fusedLocationClient
                .removeLocationUpdates(it.locationCallback)
        }
        locationManager.locationSubject.onComplete()
    }

    /**
     * Each path returns START_STICKY. A null intent or an unknown action changes no state.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            START_CAPTURING_INTENT_ACTION -> {
                isCapturing = true
                return START_STICKY
            }
            STOP_CAPTURING_INTENT_ACTION -> {
                isCapturing = false
                return START_STICKY
            }
            ACTION_START_ACC_POINTS -> {
                shouldAccumulatePoints = true
            }
            ACTION_STOP_ACC_POINTS -> {
                shouldAccumulatePoints = false
            }
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The intent has no target component and is delivered only to receivers registered with this
     * app's LocalBroadcastManager.
     */
    private fun sendLocalBroadcast(block: Intent.() -> Unit) {
        val intent = Intent()
        block(intent)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun broadcastCapturingStatus(isCapturing: Boolean) {
        sendLocalBroadcast {
            action = ACTION_IS_CAPTURING
            putExtra(INTENT_IS_CAPTURING, isCapturing)
        }
    }

    companion object {
        private const val CHANNEL_ID = "0x34535"
        private const val NOTIFICATION_ID = 321

        private const val START_CAPTURING_INTENT_ACTION = "ng.softcom.form.service.START_CAPTURING_INTENT_ACTION"
        private const val STOP_CAPTURING_INTENT_ACTION = "ng.softcom.form.service.STOP_CAPTURING_INTENT_ACTION"
        private const val ACTION_START_ACC_POINTS = "ng.softcom.form.service.ACTION_START_ACC_POINTS"
        private const val ACTION_STOP_ACC_POINTS = "ng.softcom.form.service.ACTION_STOP_ACC_POINTS"
        private const val ACTION_ACCUMULATED_POINTS = "ng.softcom.form.service.ACTION_ACCUMULATED_POINTS"
        private const val INTENT_ACCUMULATED_POINTS = "ng.softcom.form.service.INTENT_ACCUMULATED_POINTS"
        private const val ACTION_POINT_CAPTURED = "ng.softcom.form.service.ACTION_POINT_CAPTURED"
        private const val INTENT_POINT_CAPTURED = "ng.softcom.form.service.INTENT_POINT_CAPTURED"
        private const val ACTION_IS_CAPTURING = "ng.softcom.form.service.ACTION_IS_CAPTURING"
        private const val INTENT_IS_CAPTURING = "ng.softcom.form.service.INTENT_IS_CAPTURING"

        /**
         * The block sets up the intent, usually its action, before launch. Only the four actions
         * handled in onStartCommand have any effect.
         */
        fun start(context: Context, block: Intent.() -> Unit) {
            val intent = Intent(context, GeoMappingService::class.java)
            block(intent)
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
