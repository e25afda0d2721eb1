/*
 * Context extensions that build Intents for a reified activity class and build or show
 * AlertDialogs through a builder lambda. showDialog calls createDialog and then shows its result,
 * so the builder lambda has run before the dialog appears.
 */
package ng.softcom.android.utils.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog

inline fun <reified ActivityToShow : Activity, reified RequestCodeType : Int?> Context.showNewActivity(
    requestCode: RequestCodeType, createIntent: (Intent) -> Unit
) {
    val intent = Intent(this, ActivityToShow::class.java)
    createIntent(intent)

    // Only the request-code branch casts the receiver to Activity, so a non-Activity Context
    // throws ClassCastException there.
    if (requestCode != null)
        (this as Activity).startActivityForResult(intent, requestCode)
    else
        startActivity(intent)
}

/**
 * With the default empty lambda, the Intent only names the target class.
 */
inline fun <reified ActivityToShow : Activity> Context.createIntent(init: Intent.() -> Unit = {}): Intent {
    val intent = Intent(this, ActivityToShow::class.java)
    intent.init()
    return intent
}

/**
 * Returns the dialog unshown, leaving the caller to decide when to show it.
 */
inline fun Context.createDialog(init: AlertDialog.Builder.() -> Unit = {}): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.init()
    return builder.create()
}

fun Context.showDialog(init: AlertDialog.Builder.() -> Unit = {}): AlertDialog {
    val dialog = createDialog(init)
    dialog.show()
    return dialog
}
