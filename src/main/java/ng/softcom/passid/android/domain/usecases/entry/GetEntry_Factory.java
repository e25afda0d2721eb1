/*
 * Dagger Factory for GetEntry that keeps an entry repository Provider and a post-execution thread
 * Provider for building use cases.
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
public final class GetEntry_Factory implements Factory<GetEntry> {
  public final Provider<IEntryRepository> entryRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public GetEntry_Factory(Provider<IEntryRepository> entryRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEntry get() {
    // Each get() resolves both providers and returns a newly built GetEntry; nothing is stored
    // between calls, so every caller gets its own object.
    return new GetEntry(entryRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
