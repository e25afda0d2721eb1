/*
 * Dagger factory: each get call asks the provider for a DispatchService and wraps it in a new
 * DispatchRemoteSource, so the factory caches nothing.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.api.services.DispatchService;

public final class DispatchRemoteSource_Factory implements Factory {
  public final Provider<DispatchService> dispatchServiceProvider;

  public DispatchRemoteSource_Factory(Provider<DispatchService> dispatchServiceProvider) {
    this.dispatchServiceProvider = dispatchServiceProvider;
  }

  @Override
  public Object get() {
    return new DispatchRemoteSource(dispatchServiceProvider.get());
  }
}
