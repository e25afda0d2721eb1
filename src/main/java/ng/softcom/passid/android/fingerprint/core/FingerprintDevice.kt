package ng.softcom.passid.android.fingerprint.core

import android.graphics.Bitmap

/**
 * A fingerprint scanner. initialize() opens it and calls InitListener.startCapture() when it is
 * ready; capture() scans four or two fingers and hands back one Fingerprint per finger. Listeners
 * may be called on any thread.
 */
abstract class FingerprintDevice {

    abstract val name: String

    abstract fun initialize(listener: InitListener)

    abstract fun capture(type: CaptureType, listener: CaptureListener)

    enum class CaptureType { FINGERPRINT_CAPTURE_FOUR, FINGERPRINT_CAPTURE_TWO }

    interface InitListener {
        fun onInitError(reason: String)
        fun startCapture()
    }

    interface CaptureListener {
        fun onCaptureError(reason: String)
        fun onPreviewBitmap(bitmap: Bitmap)
        fun onCaptureFinished(segmentedFingerprints: List<Fingerprint>)
    }
}
