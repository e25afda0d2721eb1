package ng.softcom.passid.android.fingerprint.bravira

import android.graphics.Bitmap
import com.sun.jna.Library
import com.sun.jna.Native
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import ng.softcom.passid.android.fingerprint.core.Fingerprint
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.CaptureListener
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.CaptureType
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.InitListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BraviraZF10FingerprintDeviceTest {

    /** The scanner stand-in's control of the fingers placed on it. */
    interface ScannerStandIn : Library {
        fun StandInSetFingerContrast(percent: Int)
    }

    private val scanner = Native.load("dermalogbiometricpassportsdk", ScannerStandIn::class.java)
    private val device = BraviraZF10FingerprintDevice(RuntimeEnvironment.getApplication())
    private val results = LinkedBlockingQueue<Any>()

    private fun next(): Any = results.poll(20, TimeUnit.SECONDS) ?: "timed out"

    private fun open() {
        device.initialize(object : InitListener {
            override fun onInitError(reason: String) { results.add(reason) }
            override fun startCapture() { results.add(true) }
        })
        assertEquals(true, next())
    }

    private fun capture(type: CaptureType): List<*> {
        device.capture(type, object : CaptureListener {
            override fun onCaptureError(reason: String) { results.add(reason) }
            override fun onPreviewBitmap(bitmap: Bitmap) {}
            override fun onCaptureFinished(segmentedFingerprints: List<Fingerprint>) { results.add(segmentedFingerprints) }
        })
        return next() as List<*>
    }

    @After
    fun placeClearFingers() = scanner.StandInSetFingerContrast(100)

    @Test
    fun leftRightAndThumbsGiveTenGoodFingerprints() {
        open()
        val fingerprints = listOf(CaptureType.FINGERPRINT_CAPTURE_FOUR, CaptureType.FINGERPRINT_CAPTURE_FOUR,
            CaptureType.FINGERPRINT_CAPTURE_TWO).flatMap { capture(it) }.map { it as Fingerprint }
        assertEquals(10, fingerprints.size)
        assertTrue(fingerprints.all { it.quality <= 3 && it.bitmap.width > 0 })
    }

    @Test
    fun smudgedFingersAreGradedPoor() {
        open()
        scanner.StandInSetFingerContrast(15)
        assertTrue(capture(CaptureType.FINGERPRINT_CAPTURE_TWO).all { (it as Fingerprint).quality > 3 })
    }
}
