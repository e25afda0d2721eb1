package ng.softcom.passid.android.common.extensions

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ng.softcom.passid.android.common.R

/**
 * Snackbars from [showSnackbar] until they are dismissed. The snackbar manager holds them only
 * weakly, so one that waits behind another could otherwise be collected and never shown.
 */
private val pendingSnackbars = mutableSetOf<Snackbar>()

/**
 * Shows [message] in a snackbar on [view]; an error has the danger colour.
 */
fun showSnackbar(view: View, message: String, isError: Boolean = false, duration: Int = Snackbar.LENGTH_SHORT) {
    val snackbar = Snackbar.make(view, message, duration)
    if (isError) snackbar.setBackgroundTint(view.context.color(R.color.color_danger_dark))
    pendingSnackbars += snackbar
    snackbar.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            pendingSnackbars -= snackbar
        }
    })
    snackbar.show()
}

/**
 * Shows [message] as an error snackbar on [view].
 */
fun showError(view: View, message: String) = showSnackbar(view, message, isError = true)

/**
 * Builds an alert dialog with [title] and [description], lets [init] add buttons, and shows it.
 */
fun Context.showAlertDialog(
    title: String,
    description: String? = null,
    init: AlertDialog.Builder.() -> Unit = {}
): AlertDialog = AlertDialog.Builder(this).setTitle(title).setMessage(description).apply(init).show()

fun Fragment.showAlertDialog(
    title: String,
    description: String? = null,
    init: AlertDialog.Builder.() -> Unit = {}
): AlertDialog = requireContext().showAlertDialog(title, description, init)

/**
 * Builds, without showing, a dialog that shows [message] beside a progress spinner.
 */
fun Context.createProgressDialog(
    title: String?,
    message: String,
    init: AlertDialog.Builder.() -> Unit = {}
): Dialog {
    val content = LinearLayout(this).apply {
        setPadding(48, 48, 48, 48)
        addView(ProgressBar(context))
        addView(TextView(context).apply { text = message; setPadding(48, 0, 0, 0) })
    }
    return AlertDialog.Builder(this).setTitle(title).setView(content).apply(init).create()
}

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) =
    Toast.makeText(this, message, duration).show()

fun Fragment.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Decodes a JPEG [Image] (as the camera captures it) and turns it by [rotation] degrees.
 */
fun Image.toBitmap(rotation: Float): Bitmap {
    val buffer = planes[0].buffer
    val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    val matrix = Matrix().apply { postRotate(rotation) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
