/*
 * Uploads one entry, whose ID arrives in the worker's input data, and then schedules uploads for
 * the entries that hang off it. If the entry's parent is still queued, the parent is scheduled and
 * this run ends without uploading, so parents go up before children. While uploading, a
 * synchronization notification is shown. Each failure kind rewrites that same notification object
 * in place and shows it again. The nested Factory builds the worker from injected dependencies
 * when WorkManager asks for this class name.
 */
package ng.softcom.passid.android.sdk.work.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import ng.softcom.passid.android.common.notification.PassIDNotification
import ng.softcom.passid.android.common.notification.PassIDNotificationManager
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.domain.usecases.entry.GetChildEntries
import ng.softcom.passid.android.domain.usecases.entry.GetEntry
import ng.softcom.passid.android.domain.usecases.entry.UploadEntry
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.presentation.auth.AuthActivity
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager

class EntryUploadWorker(
    private val context: Context,
    params: WorkerParameters,
    private val workerManager: PassIDWorkerManager,
    private val getEntry: GetEntry,
    private val getChildEntries: GetChildEntries,
    private val uploadEntry: UploadEntry,
) : CoroutineWorker(context, params) {

    private val notificationManager = PassIDNotificationManager(context)
    /**
     * This is read during construction, so a missing KEY_ENTRY_ID makes the factory's createWorker
     * throw rather than doWork.
     */
    private val entryId = params.inputData.getString(KEY_ENTRY_ID)
        ?: throw IllegalStateException("Entry ID is required.")

    /**
     * The ID keeps the last four characters of the hash's decimal text, so the same entry always
     * maps to the same notification. For example, a hash of -123456 gives "3456", which is 3456. A
     * hash of -12 keeps its sign and gives -12.
     */
    private val notification = PassIDNotification(
        notificationId = entryId.hashCode().toString().takeLast(4).toInt(),
        title = context.getString(R.string.title_enrolment_synchronization),
        content = context.getString(R.string.desc_enrolment_synchronization, entryId),
        iconResId = R.drawable.ic_sync,
        channel = PassIDNotificationManager.Channels.synchronizationChannel,
    )

    @ExperimentalContracts
    override suspend fun doWork(): Result {
        // This throw happens before the try block, so none of the failure notifications below are
        // shown for a missing entry.
        val entry = getEntry(GetEntry.Params(id = entryId))
            ?: throw IllegalStateException("Entry with ID: $entryId could not be found")

        // A still-queued parent has to be uploaded first
        if (entry.parentEntry?.syncStatus == SyncStatus.QUEUED) {
            // The non-null assertion holds because the check above only matched when parentEntry
            // was non-null. The child gets enqueued again later, when the parent's successful
            // upload schedules its children.
            workerManager.enqueueEntry(entryId = entry.parentEntry!!.entryId)
            return Result.failure()
        }

        // Cancelling first, then showing, replaces any earlier notification with the same ID, such
        // as a failure from a previous run.
        notificationManager.cancelNotification(notification.notificationId)
        notificationManager.showNotification(notification)

        return try {
            uploadEntry.execute(UploadEntry.Params(entry = entry))

            // Only the progress notification is removed on success. The failure branches below
            // re-show it with new text instead.
            notificationManager.cancelNotification(notification.notificationId)
            // A null child list schedules nothing. Each child goes through this same worker and
            // its parent check.
            getChildEntries(GetChildEntries.Params(entry.entryId))?.forEach {
                workerManager.enqueueEntry(it.entryId)
            }

            Result.success()
        } catch (ex: UnauthorizedException) {
            // The catch clauses run from most specific to least, so UnauthorizedException and
            // FileNotFoundException never reach the general Throwable branch.
            notification.title = context.getString(R.string.title_failed_sync, entryId)
            notification.content = ex.localizedMessage
                ?: context.getString(R.string.prompt_logged_out)
            // Tapping the notification opens AuthActivity. Request code 0 with FLAG_UPDATE_CURRENT
            // reuses any matching pending intent and updates its extras.
            notification.pendingIntent = PendingIntent.getActivity(
                context, 0, Intent(context, AuthActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            notificationManager.cancelNotification(notification.notificationId)
            notificationManager.showNotification(notification)

            Result.failure()
        } catch (ex: FileNotFoundException) {
            notification.title = context.getString(R.string.title_failed_sync, entryId)
            notification.content = ex.localizedMessage
                ?: context.getString(R.string.error_deleted_files)
            // The notification object is shared and mutable, so this clears any intent set by
            // another branch.
            notification.pendingIntent = null

            notificationManager.cancelNotification(notification.notificationId)
            notificationManager.showNotification(notification)

            Result.failure()
        } catch (ex: Throwable) {
            Log.e("EntryUploadWorker", "Upload of entry $entryId failed", ex)
            notification.title = context.getString(R.string.title_failed_sync, entryId)
            // With no exception message, the notification keeps its current content, which is the
            // synchronization description text.
            notification.content = ex.localizedMessage ?: notification.content
            notification.pendingIntent = null

            notificationManager.cancelNotification(notification.notificationId)
            notificationManager.showNotification(notification)

            Result.failure()
        }
    }

    class Factory @Inject constructor(
        private val workerManager: PassIDWorkerManager,
        private val getEntry: GetEntry,
        private val getChildEntries: GetChildEntries,
        private val uploadEntry: UploadEntry,
    ) : WorkerFactory() {
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? {
            return when (workerClassName) {
                EntryUploadWorker::class.java.name -> EntryUploadWorker(
                    appContext,
                    workerParameters,
                    workerManager,
                    getEntry,
                    getChildEntries,
                    uploadEntry,
                )
                else -> null
            }
        }
    }

    companion object {
        /**
         * This is the input-data key that EntryUploadWorker reads its entry ID from.
         */
        const val KEY_ENTRY_ID = "key_entry_id"
    }
}
