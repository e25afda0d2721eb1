/*
 * Runs a ZF10 scanner through the com.bravira SDK behind the FingerprintDevice contract.
 * initialize gets USB permission on Android, opens the first ZF10 found, registers this object as
 * its device callback and turns on finger segmentation. capture sets the hand guidance and starts
 * a scan on the worker thread. Results arrive through onCall, which forwards IR previews and ends
 * the capture on the first error or segmentation result. finish checks the finger count that
 * capture asked for, and quality wraps each finger's DIB in a BMP header so the NIST check can
 * grade it.
 */
package ng.softcom.passid.android.fingerprint.bravira

import android.content.Context
import android.graphics.Bitmap
import com.bravira.afis.imagecontainer.Decoder
import com.bravira.afis.imagecontainer.internal.SDKWrapper
import com.bravira.afis.nistqualitycheck.Android
import com.bravira.afis.nistqualitycheck.Functions
import com.bravira.biometricpassportsdk.BiometricPassportSdk
import com.bravira.biometricpassportsdk.BiometricPassportSdkAndroid
import com.bravira.biometricpassportsdk.Device
import com.bravira.biometricpassportsdk.DeviceCallback
import com.bravira.biometricpassportsdk.enums.CaptureMode
import com.bravira.biometricpassportsdk.enums.DeviceId
import com.bravira.biometricpassportsdk.enums.FeatureId
import com.bravira.biometricpassportsdk.enums.GuidanceHandPosition
import com.bravira.biometricpassportsdk.enums.ImageDataSource
import com.bravira.biometricpassportsdk.usb.permission.ResultCode
import com.bravira.biometricpassportsdk.wrapped.BitmapInfoHeaderData
import com.bravira.biometricpassportsdk.wrapped.DeviceCallbackEventArgument
import com.bravira.biometricpassportsdk.wrapped.arguments.ErrorArgument
import com.bravira.biometricpassportsdk.wrapped.arguments.FingerprintSegmentationArgument
import com.bravira.biometricpassportsdk.wrapped.arguments.ImageArgument
import com.sun.jna.Platform
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.Executors
import ng.softcom.passid.android.fingerprint.core.Fingerprint
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice

/**
 * The Bravira ZF10 four-finger scanner through the com.bravira SDK: the device segments each slap
 * into fingers, and each finger is graded by the NIST quality check.
 */
class BraviraZF10FingerprintDevice(private val context: Context) : FingerprintDevice(), DeviceCallback {

    override val name = "Bravira ZF10"

    /**
     * One worker thread, so the permission request, the opening and each capture start run in the
     * order they were queued and off the caller's thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Null until open succeeds, and capture refuses to start while it is null.
     */
    private var device: Device? = null
    /**
     * Listener of the capture in progress. onCall drops events while it is null, and each ending
     * path clears it, so callbacks that arrive after the end are ignored.
     */
    private var captureListener: CaptureListener? = null
    /**
     * Finger count the current capture asks for, 4 for a slap or 2 for thumbs, which finish
     * compares against the segments.
     */
    private var expectedFingers = 0

    override fun initialize(listener: InitListener) {
        executor.execute {
            try {
                // On Android the context goes to both native parts and USB permission is requested
                // before anything is enumerated. Elsewhere the plain SDK is opened straight away
                // on the worker.
                if (Platform.isAndroid()) {
                    SDKWrapper.SetContext(context)
                    Android.SetContext(context)
                    val sdk = BiometricPassportSdkAndroid(context)
                    sdk.requestUSBPermissionsAsync { result ->
                        when (result.resultCode) {
                            // Opening is queued back onto the worker rather than run inside the
                            // permission callback. Partial permission is still given a try.
                            ResultCode.Success, ResultCode.PartialPermission -> executor.execute { open(sdk, listener) }
                            else -> listener.onInitError("No permission to use the fingerprint scanner (${result.resultCode})")
                        }
                    }
                } else {
                    open(BiometricPassportSdk(), listener)
                }
            } catch (e: Throwable) {
                // Throwable is caught so that Errors as well as exceptions reach the listener. A
                // null message falls back to toString.
                listener.onInitError(e.message ?: e.toString())
            }
        }
    }

    private fun open(sdk: BiometricPassportSdk, listener: InitListener) {
        try {
            // Only the first ZF10 found is used. If none is found, init fails with a message
            // naming the device.
            val infos = sdk.enumerateDevices(DeviceId.ZF10)
            if (infos.isEmpty()) return listener.onInitError("No $name fingerprint scanner found")
            device = sdk.createDevice(infos[0]).apply {
                registerCallback(this@BraviraZF10FingerprintDevice)
                // Segmentation is what produces the per-finger result that onCall waits for.
                // Auto-detect is set only when the device lists it among its modes.
                setFeature(FeatureId.FINGER_SEGMENTATION, 1)
                if (CaptureMode.FINGER_AUTO_DETECT in supportedCaptureModes) captureMode = CaptureMode.FINGER_AUTO_DETECT
            }
            // Called on the worker after configuration, so a capture started from this callback
            // finds device already set.
            listener.startCapture()
        } catch (e: RuntimeException) {
            listener.onInitError(e.message ?: e.toString())
        }
    }

    override fun capture(type: CaptureType, listener: CaptureListener) {
        val device = device ?: return listener.onCaptureError("The fingerprint scanner is not open")
        // Stored before the scan starts, so onCall has a listener from the first preview on.
        captureListener = listener
        // The scanner finds the hand of a four-finger slap itself; thumbs are guided.
        val guidance = if (type == CaptureType.FINGERPRINT_CAPTURE_TWO) GuidanceHandPosition.SLAP_2_THUMBS else GuidanceHandPosition.NOT_SET
        expectedFingers = if (type == CaptureType.FINGERPRINT_CAPTURE_TWO) 2 else 4
        executor.execute {
            try {
                // Guidance is set on every capture, so a thumbs scan followed by a slap resets it
                // to NOT_SET.
                device.setFeature(FeatureId.GUIDANCE_HAND, guidance.value)
                device.startCapture()
            } catch (e: RuntimeException) {
                listener.onCaptureError(e.message ?: e.toString())
            }
        }
    }

    override fun onCall(device: Device, event: DeviceCallbackEventArgument) {
        // Events that come with no capture running, or after one has ended, return here.
        val listener = captureListener ?: return
        try {
            for (argument in event.arguments) when (argument) {
                is ImageArgument -> if (argument.imageDataSource == ImageDataSource.FP_IR_PREVIEW) {
                    listener.onPreviewBitmap(argument.bih.toBitmap(Bitmap.Config.ARGB_8888))
                }
                is ErrorArgument -> {
                    captureListener = null
                    listener.onCaptureError(argument.message)
                }
                is FingerprintSegmentationArgument -> {
                    // The listener is cleared and the device stopped before the result is checked.
                    // A rejected count therefore still ends this capture, and a new capture() call
                    // is needed.
                    captureListener = null
                    device.stopCapture()
                    finish(argument, listener)
                }
            }
        } catch (e: Exception) {
            // A failure while converting a frame or handling a result ends the capture as an
            // error.
            captureListener = null
            listener.onCaptureError(e.message ?: e.toString())
        }
    }

    private fun finish(result: FingerprintSegmentationArgument, listener: CaptureListener) {
        // A non-zero segmentation return code is reported, using the SDK's description when it
        // gives one.
        if (result.returnCode != 0L) return listener.onCaptureError(result.returnCodeDescription ?: "Segmentation failed")
        // Segments without an image are dropped before counting. For example, a slap with one
        // empty segment gives 3 of 4, and the message reads "4 fingers expected, 3 found: scan
        // again".
        val fingers = result.fingerprintSegments.orEmpty().mapNotNull { it.bih }
        if (fingers.size != expectedFingers) {
            return listener.onCaptureError("$expectedFingers fingers expected, ${fingers.size} found: scan again")
        }
        // Fingers keep the order of the SDK's segments, and each one gets its own NIST grade.
        listener.onCaptureFinished(fingers.map { Fingerprint(it.toBitmap(Bitmap.Config.ARGB_8888), quality(it)) })
    }

    /** NFIQ of one finger: its DIB, made a BMP file, is decoded by the image container and checked. */
    private fun quality(dib: BitmapInfoHeaderData): Int {
        // Prepends a 14-byte BMP file header to the N DIB bytes: 'BM', the total size 14 + N, four
        // zero reserved bytes, then pixel offset 14 + 40 + 1024 = 1078. That offset holds only if
        // the DIB is a 40-byte info header followed by a 256-entry colour table of four bytes
        // each. The buffer is little-endian, as BMP fields are.
        val bmp = ByteBuffer.allocate(14 + dib.data.size).order(ByteOrder.LITTLE_ENDIAN)
            .put('B'.code.toByte()).put('M'.code.toByte()).putInt(14 + dib.data.size).putInt(0)
            .putInt(14 + 40 + 256 * 4).put(dib.data).array()
        val decoder = Decoder()
        val image = decoder.Decode(bmp)
        // The image and the decoder are closed even when the check throws.
        try {
            return Functions.Check(image)
        } finally {
            image.close()
            decoder.close()
        }
    }
}
