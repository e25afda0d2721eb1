/*
 * Dagger Factory that creates DeleteExpiredEntries use cases from an entry repository Provider and
 * a post-execution thread Provider set once in the constructor.
 */
package ng.softcom.passid.android.domain.usecases.entry;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.common.usecases.IPostExecutionThread;
import ng.softcom.passid.android.domain.repository.IEntryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteExpiredEntries_Factory implements Factory<DeleteExpiredEntries> {
  public final Provider<IEntryRepository> entryRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public DeleteExpiredEntries_Factory(Provider<IEntryRepository> entryRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteExpiredEntries get() {
    // Each call builds a new DeleteExpiredEntries; the entry repository is fetched first, then the
    // thread, and both pass straight to its constructor.
    return new DeleteExpiredEntries(entryRepositoryProvider.get(),
        postExecutionThreadProvider.get());
  }
}
