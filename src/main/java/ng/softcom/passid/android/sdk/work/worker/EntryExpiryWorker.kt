/*
 * Runs the injected DeleteExpiredEntries use case once per WorkManager run and reports success
 * when that call returns. The nested Factory hands WorkManager an instance only when asked for
 * this worker's class name, supplying the use case it was injected with.
 */
package ng.softcom.passid.android.sdk.work.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import ng.softcom.passid.android.domain.usecases.entry.DeleteExpiredEntries

class EntryExpiryWorker(
    context: Context, params: WorkerParameters, private val deleteExpiredEntries: DeleteExpiredEntries
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        deleteExpiredEntries.invoke()

        return Result.success()
    }

    class Factory @Inject constructor(private val deleteExpiredEntries: DeleteExpiredEntries) : WorkerFactory() {
        override fun createWorker(
            appContext: Context, workerClassName: String, workerParameters: WorkerParameters
        ): ListenableWorker? {
            // Returning null for any other class name lets WorkManager fall back to another
            // factory or its default way of creating workers.
            return when (workerClassName) {
                EntryExpiryWorker::class.java.name -> EntryExpiryWorker(
                    appContext, workerParameters, deleteExpiredEntries
                )
                else -> null
            }
        }
    }
}
