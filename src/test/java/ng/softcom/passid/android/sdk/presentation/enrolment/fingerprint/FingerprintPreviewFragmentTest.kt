/*
 * Checks that the fingerprint preview lets the user pick a scanner and then shows the captured
 * left hand. The test clears PassID's INSTANCE, registers two devices and adds
 * FingerprintPreviewFragment to a bare activity. It then picks the second scanner from the dialog
 * and returns four file paths as the capture activity's result.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import ng.softcom.passid.android.fingerprint.bravira.BraviraZF10FingerprintDevice
import ng.softcom.passid.android.fingerprint.kojak.KojakFingerprintDevice
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.server.PassIDServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FingerprintPreviewFragmentTest {
    /**
     * Started when the test instance is built and stopped after the test. The baseUrl property is
     * set inside the test itself.
     */
    private val baseUrl = PassIDServer.start()

    @After
    fun stopServer() = PassIDServer.stop(baseUrl)

    @Test
    fun theChosenScannerCapturesTheLeftHandAndItsFilesShow() {
        System.setProperty("passid.baseUrl", baseUrl)
        val app = RuntimeEnvironment.getApplication()
        // The injector's device and list are cleared so the dialog offers just the two devices
        // added below.
        PassIDSDK.FingerprintInjector.device = null
        PassIDSDK.FingerprintInjector.devices.clear()
        // one PassID per application, as the app has it: it makes the SDK's injector
        PassID::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        PassID.getInstance(app).apply {
            addFingerprintDevice(BraviraZF10FingerprintDevice(app))
            addFingerprintDevice(KojakFingerprintDevice(app))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FingerprintPreviewFragment()).commitNow()

        activity.findViewById<Button>(R.id.button_continue).performClick()
        val scanners = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The test expects the list in registration order, so index 1 is the second device added.
        assertEquals("Kojak", scanners.adapter.getItem(1))
        // Position and id 1 pick that device, and the fragment then starts capture for a result.
        scanners.performItemClick(null, 1, 1)
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        // Type 1 is the left hand here, and the device index matches the item clicked.
        assertEquals(1, capture.getIntExtra("fingerprint_type", 0))
        assertEquals(1, capture.getIntExtra("fingerprint_device_index", 0))

        // These paths are never written. The test checks only which views are visible.
        val files = arrayOf("l1.png", "l2.png", "l3.png", "l4.png").map { "${app.cacheDir}/$it" }.toTypedArray()
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("fingerprint_files", files))
        // idle lets the fragment handle the result before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_fingerprints_left).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_fingerprint_preview_placeholder).visibility)
    }
}
