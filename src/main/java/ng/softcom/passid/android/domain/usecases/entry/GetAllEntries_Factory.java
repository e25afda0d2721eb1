/*
 * Dagger Factory for GetAllEntries that stores Providers for IEntryRepository and
 * IPostExecutionThread and builds a fresh use case from them on each get().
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
public final class GetAllEntries_Factory implements Factory<GetAllEntries> {
  public final Provider<IEntryRepository> entryRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public GetAllEntries_Factory(Provider<IEntryRepository> entryRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAllEntries get() {
    // Every call constructs a new GetAllEntries from the current results of both providers; this
    // class holds no instance of its own.
    return new GetAllEntries(entryRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
