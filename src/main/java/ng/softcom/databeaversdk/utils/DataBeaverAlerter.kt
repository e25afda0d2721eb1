/*
 * Shows a short error-style banner over an activity using Alerter's default layout, a cancel icon
 * and the preview_text colour; a missing title or text becomes an empty string.
 */
package ng.softcom.databeaversdk.utils

import android.app.Activity
import com.tapadoo.alerter.Alerter
import ng.softcom.databeaversdk.R

object DataBeaverAlerter {

    /**
     * Source-only marker; it checks nothing at run time, so any millisecond value passes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AlertDuration

    fun showAlert(
        activity: Activity,
        title: String? = null,
        text: String? = null,
        @AlertDuration duration: Long = 1000L
    ) {
        var ch = com.tapadoo.alerter.R.layout.alerter_alert_default_layout
        // create() first fades out any alert still attached to the activity's window
        Alerter.create(activity, ch)
            .setTitle(title ?: "")
            .setText(text ?: "")
            .enableClickAnimation(true)
            .setIcon(R.drawable.ic_cancel)
            .setBackgroundColorRes(R.color.preview_text)
            .setDuration(duration)
            .show()
    }
}
