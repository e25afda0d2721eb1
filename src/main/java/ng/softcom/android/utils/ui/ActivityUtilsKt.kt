/*
 * Starts the activity named by the reified type argument after the caller fills in the Intent; a
 * non-null request code starts it for a result, while null starts it plainly.
 */
package ng.softcom.android.utils.ui

import android.app.Activity
import android.content.Intent

inline fun <reified ActivityToShow : Activity,
        reified RequestCodeType : Int?> Activity.showActivityForResult(
        requestCode: RequestCodeType, createIntent: (Intent) -> Unit
) {
    val intent = Intent(this, ActivityToShow::class.java)
    createIntent(intent)

    if (requestCode != null)
        this.startActivityForResult(intent, requestCode)
    else
        this.startActivity(intent)
}

inline fun <reified DialogActivity : Activity, reified RequestCodeType : Int?> Activity.showDialog(
        requestCode: RequestCodeType, createIntent: (Intent) -> Unit
) {
    // Only forwards, so dialog activities follow the same request-code rule.
    showActivityForResult<DialogActivity, RequestCodeType>(requestCode, createIntent)
}
