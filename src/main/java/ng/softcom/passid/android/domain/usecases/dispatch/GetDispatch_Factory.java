/*
 * Dagger Factory for GetDispatch that holds an IDispatchRepository Provider and an
 * IPostExecutionThread Provider and combines them into a use case on request.
 */
package ng.softcom.passid.android.domain.usecases.dispatch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.common.usecases.IPostExecutionThread;
import ng.softcom.passid.android.domain.repository.IDispatchRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDispatch_Factory implements Factory<GetDispatch> {
  public final Provider<IDispatchRepository> dispatchRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public GetDispatch_Factory(Provider<IDispatchRepository> dispatchRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDispatch get() {
    // Both providers are queried on every call, so each result uses their current values; the
    // factory itself keeps no instance.
    return new GetDispatch(dispatchRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
