/*
 * Collects fingerprints for the hand group named by the "fingerprint_type" extra and returns them
 * as PNG files in the cache directory. The device object is shared through
 * PassIDSDK.FingerprintInjector: the first launch takes one from its device list, stores it and
 * initializes it with this activity as listener, while later launches reuse it and call
 * startCapture at once. Device callbacks can arrive off the main thread, so each one switches to
 * the UI thread before touching views or finishing. A finished capture either returns the saved
 * file paths with RESULT_OK or shows an error and starts capture again.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ng.softcom.passid.android.common.extensions.toast
import ng.softcom.passid.android.fingerprint.core.Fingerprint
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice
import ng.softcom.passid.android.fingerprint.core.FingerprintDevice.CaptureType
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.data.PassIDSDK
import ng.softcom.passid.android.sdk.databinding.FingerprintCaptureActivityBinding

@FlowPreview
@ExperimentalCoroutinesApi
class FingerprintCaptureActivity : AppCompatActivity(), FingerprintDevice.InitListener,
    FingerprintDevice.CaptureListener {

    lateinit var viewBinding: FingerprintCaptureActivityBinding
    lateinit var device: FingerprintDevice

    companion object {
        /**
         * These values are read from the "fingerprint_type" extra; left and right hands both use a
         * four-finger capture and thumbs a two-finger capture.
         */
        const val FINGERPRINT_LEFT_HAND = 1
        const val FINGERPRINT_RIGHT_HAND = 2
        const val FINGERPRINT_THUMBS = 3

        fun saveBitmapToCache(
            activity: FingerprintCaptureActivity,
            bitmap: Bitmap,
            quality: Int = 100
        ): File {

            // createTempFile adds its own unique characters to the timestamp prefix, so two
            // bitmaps saved in the same millisecond still get separate files.
            val file = File.createTempFile("${System.currentTimeMillis()}", ".png", activity.cacheDir)
            FileOutputStream(file.absolutePath).use {
                // PNG is lossless, so the quality argument has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, it)
            }
            return file
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = FingerprintCaptureActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)

        // Without extras this is null, and a missing key gives 0; both fall to the else branch.
        val fingerprintType = intent.extras?.getInt("fingerprint_type")

        when (fingerprintType) {
            FINGERPRINT_LEFT_HAND -> {
                viewBinding.messageText.setText(R.string.desc_fingerprint_capture_directions_left)
                viewBinding.fingerIcon.setImageResource(R.drawable.ic_left_fingers)
            }
            FINGERPRINT_RIGHT_HAND -> {
                viewBinding.messageText.setText(R.string.desc_fingerprint_capture_directions_right)
                viewBinding.fingerIcon.setImageResource(R.drawable.ic_right_fingers)
            }
            FINGERPRINT_THUMBS -> {
                viewBinding.messageText.setText(R.string.desc_fingerprint_capture_directions_thumb)
                viewBinding.fingerIcon.setImageResource(R.drawable.ic_thumbs)
            }
            else -> {
                finish()
            }
        }

        // A null device means nothing has been initialized yet; the index extra defaults to 0, the
        // first listed device.
        if (PassIDSDK.FingerprintInjector.device == null) {
            device = PassIDSDK.FingerprintInjector.devices[intent.extras?.getInt("fingerprint_device_index") ?: 0]
            PassIDSDK.FingerprintInjector.device = device
            device.initialize(this)
        } else {
            device = PassIDSDK.FingerprintInjector.device!!
            startCapture()
        }
    }

    override fun onInitError(reason: String) {
        runOnUiThread {
            // Clearing the shared device makes the next launch pick and initialize one again
            // instead of reusing the one that failed.
            PassIDSDK.FingerprintInjector.device = null
            toast(reason, Toast.LENGTH_LONG)
            finish()
        }
    }

    override fun onCaptureError(reason: String) {
        runOnUiThread {
            toast(reason, Toast.LENGTH_LONG)
            finish()
        }
    }

    override fun onPreviewBitmap(bitmap: Bitmap) {
        runOnUiThread {
            viewBinding.statusIcon.setImageBitmap(bitmap)
        }
    }

    override fun onCaptureFinished(segmentedFingerprints: List<Fingerprint>) {
        runOnUiThread {
            // Accept the capture only if no fingerprint scores above 3
            val valid = segmentedFingerprints.all { it.quality <= 3 }
            if (valid) {
                // Paths keep the order of the segmented fingerprints, one file per print.
                val filePaths = segmentedFingerprints.map { saveBitmapToCache(this, it.bitmap).absolutePath }
                setResult(
                    RESULT_OK,
                    Intent().putExtra("fingerprint_files", filePaths.toTypedArray())
                )
                finish()
            } else {
                val error = getString(R.string.error_fingerprint_poor_quality)
                toast(error, Toast.LENGTH_LONG)
                // A rejected capture starts another, so the screen stays open until every print
                // passes or an error callback finishes it.
                startCapture()
            }
        }
    }

    override fun startCapture() {
        runOnUiThread(Runnable {
            // Reads the extra again with the same mapping as onCreate; an unknown value finishes
            // the activity before any capture starts.
            val type = when (intent.extras?.getInt("fingerprint_type")) {
                FINGERPRINT_LEFT_HAND -> CaptureType.FINGERPRINT_CAPTURE_FOUR
                FINGERPRINT_RIGHT_HAND -> CaptureType.FINGERPRINT_CAPTURE_FOUR
                FINGERPRINT_THUMBS -> CaptureType.FINGERPRINT_CAPTURE_TWO
                else -> {
                    finish()
                    return@Runnable
                }
            }
            // Passing this as the listener routes preview bitmaps, results and errors back to the
            // callbacks above.
            device.capture(type, this)
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.contentLayout.visibility = View.VISIBLE
        })
    }
}
