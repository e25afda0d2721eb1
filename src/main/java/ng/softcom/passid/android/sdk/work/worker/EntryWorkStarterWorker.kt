/*
 * Walks every stored entry and schedules an upload for each one that is queued and completed, then
 * reports success once the loop finishes. The nested Factory creates this worker, with the
 * injected use case and worker manager, when WorkManager asks for its class name.
 */
package ng.softcom.passid.android.sdk.work.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import ng.softcom.passid.android.core.enums.SyncStatus
import ng.softcom.passid.android.domain.usecases.entry.GetAllEntries
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager

class EntryWorkStarterWorker(
    context: Context,
    params: WorkerParameters,
    private val getAllEntries: GetAllEntries,
    private val workerManager: PassIDWorkerManager
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // If the use case returns null, nothing is scheduled and the run still succeeds.
        getAllEntries()?.forEach {
            // Queued entries that are not yet completed are skipped, so only finished entries are
            // uploaded.
            if (it.syncStatus == SyncStatus.QUEUED && it.isCompleted) {
                workerManager.enqueueEntry(it.entryId)
            }
        }

        return Result.success()
    }

    class Factory @Inject constructor(
        private val getAllEntries: GetAllEntries,
        private val workerManager: PassIDWorkerManager
    ) : WorkerFactory() {

        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? {
            return when (workerClassName) {
                EntryWorkStarterWorker::class.java.name -> EntryWorkStarterWorker(
                    appContext, workerParameters, getAllEntries, workerManager
                )
                else -> null
            }
        }
    }

}
