/*
 * Builds a WorkManager DelegatingWorkerFactory that combines the expiry, upload and work-starter
 * worker factories. Each call to get pulls a fresh factory from every Provider and builds a new
 * DelegatingWorkerFactory, so nothing is cached between calls. Callers use the returned factory to
 * create any of these three worker types.
 */
package ng.softcom.passid.android.sdk.di.modules

import androidx.work.DelegatingWorkerFactory

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import ng.softcom.passid.android.sdk.work.worker.EntryExpiryWorker
import ng.softcom.passid.android.sdk.work.worker.EntryUploadWorker
import ng.softcom.passid.android.sdk.work.worker.EntryWorkStarterWorker

class WorkModule_ProvideWorkerFactoryFactory(
    private val module: WorkModule,
    private val entryExpiryWorkerFactoryProvider: Provider<EntryExpiryWorker.Factory>,
    private val entryUploadWorkerFactoryProvider: Provider<EntryUploadWorker.Factory>,
    private val entryWorkStarterWorkerFactoryProvider: Provider<EntryWorkStarterWorker.Factory>
) : Factory<DelegatingWorkerFactory> {

    override fun get(): DelegatingWorkerFactory {
        val entryExpiryWorkerFactory = entryExpiryWorkerFactoryProvider.get()
        val entryUploadWorkerFactory = entryUploadWorkerFactoryProvider.get()
        val entryWorkStarterWorkerFactory = entryWorkStarterWorkerFactoryProvider.get()
        val workerFactory = DelegatingWorkerFactory()
        // DelegatingWorkerFactory asks the added factories in insertion order and uses the first
        // one that returns a non-null worker, so expiry is tried first, then upload, then starter.
        workerFactory.addFactory(entryExpiryWorkerFactory)
        workerFactory.addFactory(entryUploadWorkerFactory)
        workerFactory.addFactory(entryWorkStarterWorkerFactory)
        // This check cannot fail here, because workerFactory was just constructed above.
        return Preconditions.checkNotNull(workerFactory, "Cannot return null from a non-@Nullable @Provides method")
    }
}
