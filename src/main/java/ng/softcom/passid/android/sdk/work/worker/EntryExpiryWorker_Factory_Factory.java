/*
 * Supplies EntryExpiryWorker.Factory instances for dependency injection, giving each one the
 * DeleteExpiredEntries use case that its provider returns when get() runs.
 */
package ng.softcom.passid.android.sdk.work.worker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.entry.DeleteExpiredEntries;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryExpiryWorker_Factory_Factory implements Factory<EntryExpiryWorker.Factory> {
  public final Provider<DeleteExpiredEntries> deleteExpiredEntriesProvider;

  public EntryExpiryWorker_Factory_Factory(Provider<DeleteExpiredEntries> deleteExpiredEntriesProvider) {
    this.deleteExpiredEntriesProvider = deleteExpiredEntriesProvider;
  }

  @Override
  public EntryExpiryWorker.Factory get() {
    // Every call builds a new EntryExpiryWorker.Factory and asks the provider again.
    return new EntryExpiryWorker.Factory(deleteExpiredEntriesProvider.get());
  }
}
