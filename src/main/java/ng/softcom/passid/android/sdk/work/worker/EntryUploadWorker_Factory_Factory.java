/*
 * Supplies EntryUploadWorker.Factory instances for dependency injection from four providers: the
 * PassIDWorkerManager and the GetEntry, GetChildEntries and UploadEntry use cases. Each get()
 * resolves all four and builds a new factory.
 */
package ng.softcom.passid.android.sdk.work.worker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.entry.GetChildEntries;
import ng.softcom.passid.android.domain.usecases.entry.GetEntry;
import ng.softcom.passid.android.domain.usecases.entry.UploadEntry;
import ng.softcom.passid.android.sdk.work.PassIDWorkerManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryUploadWorker_Factory_Factory implements Factory<EntryUploadWorker.Factory> {
  // Of the same type that enqueues EntryUploadWorker runs: one unique work per entry id, kept if
  // one is already pending, so enqueuing an id again adds nothing.
  public final Provider<PassIDWorkerManager> workerManagerProvider;

  public final Provider<GetEntry> getEntryProvider;

  public final Provider<GetChildEntries> getChildEntriesProvider;

  public final Provider<UploadEntry> uploadEntryProvider;

  public EntryUploadWorker_Factory_Factory(Provider<PassIDWorkerManager> workerManagerProvider,
      Provider<GetEntry> getEntryProvider,
      Provider<GetChildEntries> getChildEntriesProvider,
      Provider<UploadEntry> uploadEntryProvider) {
    this.workerManagerProvider = workerManagerProvider;
    this.getEntryProvider = getEntryProvider;
    this.getChildEntriesProvider = getChildEntriesProvider;
    this.uploadEntryProvider = uploadEntryProvider;
  }

  @Override
  public EntryUploadWorker.Factory get() {
    // The arguments are positional, so this order has to match the parameter list of
    // EntryUploadWorker.Factory.
    return new EntryUploadWorker.Factory(workerManagerProvider.get(), getEntryProvider.get(), getChildEntriesProvider.get(), uploadEntryProvider.get());
  }
}
