/*
 * Dagger Factory that creates SaveEntry use cases, holding an entry repository Provider and a
 * post-execution thread Provider set in its constructor.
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
public final class SaveEntry_Factory implements Factory<SaveEntry> {
  public final Provider<IEntryRepository> entryRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public SaveEntry_Factory(Provider<IEntryRepository> entryRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveEntry get() {
    // Both providers are resolved anew on every call, repository before thread, and each call
    // returns a separate SaveEntry instance.
    return new SaveEntry(entryRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
