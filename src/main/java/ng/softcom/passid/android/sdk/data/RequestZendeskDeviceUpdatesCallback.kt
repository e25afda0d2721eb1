/*
 * Handles the result of asking Zendesk Support for request updates on this device. When at least
 * one request has updates it posts a single complaint-update notification; an empty result or an
 * error posts nothing.
 */
package ng.softcom.passid.android.sdk.data

import android.content.Context
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import ng.softcom.passid.android.common.notification.PassIDNotification
import ng.softcom.passid.android.common.notification.PassIDNotificationManager
import ng.softcom.passid.android.sdk.R
import zendesk.support.RequestUpdates

class RequestZendeskDeviceUpdatesCallback(
    private val context: Context,
    private val notificationManager: PassIDNotificationManager
) : ZendeskCallback<RequestUpdates>() {
    override fun onSuccess(updates: RequestUpdates) {
        // An empty requestIds map means there are no updates, so no notification is shown.
        if (updates.requestIds.isNotEmpty()) {
            notificationManager.showNotification(
                PassIDNotification(
                    19023,
                    context.getString(R.string.title_complaint_update),
                    context.getString(
                        R.string.desc_new_request_update,
                        updates.requestIds.values.sum()
                    ),
                    R.drawable.ic_passid_square,
                    PassIDNotificationManager.Channels.complaintChannel
                )
            )
        }
    }

    override fun onError(error: ErrorResponse) {
        // Errors are ignored
    }
}
