/*
 * Runs FingerprintCaptureActivity with a device registered through PassID. A native scanner
 * library is loaded with JNA, and its StandInSetFingerContrast sets how clear the placed fingers
 * read. Each test starts capture for a fingerprint type and waits for the activity to finish with
 * file paths in its result.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint

import android.content.Intent
import android.os.Looper
import com.sun.jna.Library
import com.sun.jna.Native
import java.io.File
import ng.softcom.passid.android.fingerprint.bravira.BraviraZF10FingerprintDevice
import ng.softcom.passid.android.lib.PassID
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.server.PassIDServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FingerprintCaptureActivityTest {

    /** The scanner stand-in's control of the fingers placed on it. */
    interface ScannerStandIn : Library {
        fun StandInSetFingerContrast(percent: Int)
    }

    /**
     * Native.load binds ScannerStandIn's method to the same-named symbol in that library.
     */
    private val scanner = Native.load("dermalogbiometricpassportsdk", ScannerStandIn::class.java)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which
     * placeClearFingers stops.
     */
    private val baseUrl = PassIDServer.start()

    @Before
    fun registerTheScanner() {
        System.setProperty("passid.baseUrl", baseUrl)
        // Clearing the injector's chosen device and its list first keeps devices from earlier
        // tests out of the list.
        PassIDSDK.FingerprintInjector.device = null
        PassIDSDK.FingerprintInjector.devices.clear()
        PassID.getInstance(app).addFingerprintDevice(BraviraZF10FingerprintDevice(app))
    }

    @After
    fun placeClearFingers() {
        // Contrast goes back to 100 after each test, so a poor-quality setting does not carry into
        // the next one.
        scanner.StandInSetFingerContrast(100)
        PassIDServer.stop(baseUrl)
    }

    private fun runUntil(done: () -> Boolean) {
        // Up to 400 rounds of 25 ms, about 10 s. Once done is true the remaining rounds do
        // nothing, and callers check the outcome afterwards.
        repeat(400) { if (!done()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
    }

    private fun start(type: Int): FingerprintCaptureActivity {
        val intent = Intent(app, FingerprintCaptureActivity::class.java)
            .putExtra("fingerprint_type", type).putExtra("fingerprint_device_index", 0)
        return Robolectric.buildActivity(FingerprintCaptureActivity::class.java, intent).setup().get()
    }

    private fun files(activity: FingerprintCaptureActivity): List<String> {
        runUntil { activity.isFinishing }
        // The !! fails the test if the result has no fingerprint_files array.
        return shadowOf(activity).resultIntent.getStringArrayExtra("fingerprint_files")!!.toList()
    }

    @Test
    fun leftRightAndThumbsGiveTenFingerprintFiles() {
        // Types 1 to 3 each run until their activity finishes, and their files together must
        // number 10.
        val files = (1..3).flatMap { type -> files(start(type)) }
        assertEquals(10, files.size)
        assertTrue(files.all { File(it).length() > 0 })
    }

    @Test
    fun poorFingerprintsAreRefusedAndScannedAgain() {
        // At contrast 15 the scan is refused with a toast and the activity stays open. Raising
        // contrast to 100 lets the rescan finish with type 3's 2 files.
        scanner.StandInSetFingerContrast(15)
        val activity = start(3)
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_fingerprint_poor_quality), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        scanner.StandInSetFingerContrast(100)
        assertEquals(2, files(activity).size)
    }
}
