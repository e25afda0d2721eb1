package ng.softcom.passid.android.sdk.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import javax.inject.Inject
import ng.softcom.passid.android.sdk.work.worker.EntryUploadWorker

/**
 * Queues the upload of saved entries through WorkManager, one unique work per entry id.
 */
class PassIDWorkerManager @Inject constructor(val context: Context) {

    /**
     * Uploads the entry once the network is up; an upload already pending for it is kept.
     */
    fun enqueueEntry(entryId: String) {
        val request = OneTimeWorkRequest.Builder(EntryUploadWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf(EntryUploadWorker.KEY_ENTRY_ID to entryId))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(entryId, ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Called once an enrolment is saved.
     */
    fun scheduleSync(entryId: String) = enqueueEntry(entryId)
}
