/*
 * Checks that a Kojak fingerprint device, built on the Robolectric application, captures two
 * fingerprints whose quality grades lie in 1..3. Init and capture report back only through
 * listeners. Every callback puts its result, an error string or the fingerprint list, on one
 * queue, and the test thread blocks on that queue. Capture has to be started from the init
 * listener's startCapture callback, so it runs only after initialization succeeds.
 */
package ng.softcom.passid.android.fingerprint.kojak

import android.graphics.Bitmap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import ng.softcom.passid.android.fingerprint.core.Fingerprint
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.CaptureListener
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.CaptureType
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.InitListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KojakFingerprintDeviceTest {

    @Test
    fun thumbsGiveTwoGradedFingerprints() {
        val device = KojakFingerprintDevice(RuntimeEnvironment.getApplication())
        // The queue holds Any so an error reason and the result list share one channel; whichever
        // arrives first decides the test.
        val results = LinkedBlockingQueue<Any>()
        device.initialize(object : InitListener {
            override fun onInitError(reason: String) { results.add(reason) }
            override fun startCapture() {
                device.capture(CaptureType.FINGERPRINT_CAPTURE_TWO, object : CaptureListener {
                    override fun onCaptureError(reason: String) { results.add(reason) }
                    override fun onPreviewBitmap(bitmap: Bitmap) {}
                    override fun onCaptureFinished(segmentedFingerprints: List<Fingerprint>) { results.add(segmentedFingerprints) }
                })
            }
        })
        // After 20 seconds poll returns null and the cast fails. If an error string arrives first,
        // the cast to List fails too, so the test fails in either case and does not hang.
        val fingerprints = results.poll(20, TimeUnit.SECONDS) as List<*>
        assertEquals(2, fingerprints.size)
        // Each grade must fall in the closed range 1 to 3: a quality of 0 or 4 fails the
        // assertion.
        assertTrue(fingerprints.all { (it as Fingerprint).quality in 1..3 })
    }
}
