/*
 * Adapts KojakScanner to FingerprintDevice. initialize builds the scanner and then signals
 * startCapture. capture asks that scanner for two or four fingers, forwards each preview slap, and
 * pairs each finger bitmap with the quality at its index. The scanner field is the only shared
 * state, so capture works only after an initialize whose constructor did not throw.
 */
package ng.softcom.passid.android.fingerprint.kojak

import android.content.Context
import android.graphics.Bitmap
import kojak.KojakScanner
import ng.softcom.passid.android.fingerprint.core.Fingerprint
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice

/**
 * The Kojak fingerprint scanner: it scans four or two fingers at once and grades each.
 */
class KojakFingerprintDevice(private val context: Context) : FingerprintDevice() {

    override val name = "Kojak"

    private var scanner: KojakScanner? = null

    override fun initialize(listener: InitListener) {
        try {
            scanner = KojakScanner(context)
            listener.startCapture()
        } catch (e: RuntimeException) {
            // A null message falls back to toString, so the listener always gets a reason.
            listener.onInitError(e.message ?: e.toString())
        }
    }

    override fun capture(type: CaptureType, listener: CaptureListener) {
        val scanner = scanner ?: return listener.onCaptureError("The fingerprint scanner is not open")
        // FINGERPRINT_CAPTURE_FOUR, the only other type, asks for 4.
        val count = if (type == CaptureType.FINGERPRINT_CAPTURE_TWO) 2 else 4
        scanner.capture(count, object : KojakScanner.Listener {
            override fun onPreview(slap: Bitmap) = listener.onPreviewBitmap(slap)

            // qualities must have an entry at every finger index; three fingers read qualities[0]
            // to qualities[2].
            override fun onFingers(fingers: Array<Bitmap>, qualities: IntArray) =
                listener.onCaptureFinished(fingers.mapIndexed { i, finger -> Fingerprint(finger, qualities[i]) })
        })
    }
}
