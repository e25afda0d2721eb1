/*
 * Supplies EntryWorkStarterWorker.Factory instances for dependency injection, pairing the
 * GetAllEntries use case with a PassIDWorkerManager, the class that enqueues EntryUploadWorker
 * work for each entry id.
 */
package ng.softcom.passid.android.sdk.work.worker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.entry.GetAllEntries;
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryWorkStarterWorker_Factory_Factory implements Factory<EntryWorkStarterWorker.Factory> {
  public final Provider<GetAllEntries> getAllEntriesProvider;

  public final Provider<PassIDWorkerManager> workerManagerProvider;

  public EntryWorkStarterWorker_Factory_Factory(Provider<GetAllEntries> getAllEntriesProvider,
      Provider<PassIDWorkerManager> workerManagerProvider) {
    this.getAllEntriesProvider = getAllEntriesProvider;
    this.workerManagerProvider = workerManagerProvider;
  }

  @Override
  public EntryWorkStarterWorker.Factory get() {
    // Each call resolves both providers and builds a new EntryWorkStarterWorker.Factory.
    return new EntryWorkStarterWorker.Factory(getAllEntriesProvider.get(), workerManagerProvider.get());
  }
}
