/*
 * Fragment versions of the Context helpers for launching a reified activity class, building
 * Intents, and building or showing AlertDialogs. Intents take the fragment's activity as their
 * context, while dialogs use requireContext(), which throws if the fragment is not attached.
 */
package ng.softcom.android.utils.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

inline fun <reified ActivityToShow : Activity, reified RequestCodeType : Int?> Fragment.showFragmentActivityForResult(
    requestCode: RequestCodeType, createIntent: (Intent) -> Unit
) {
    val intent = Intent(activity, ActivityToShow::class.java)
    createIntent(intent)

    if (requestCode != null)
        // Called on the fragment, so the result is delivered to this fragment's onActivityResult.
        this.startActivityForResult(intent, requestCode)
    else
        this.startActivity(intent)
}

inline fun <reified ActivityToShow : Activity> Fragment.createIntent(init: Intent.() -> Unit = {}): Intent {
    val intent = Intent(activity, ActivityToShow::class.java)
    intent.init()
    return intent
}

inline fun Fragment.createDialog(init: AlertDialog.Builder.() -> Unit = {}): AlertDialog {
    val builder = AlertDialog.Builder(requireContext())
    builder.init()
    return builder.create()
}

fun Fragment.showDialog(init: AlertDialog.Builder.() -> Unit = {}): AlertDialog {
    val dialog = createDialog(init)
    dialog.show()
    return dialog
}
