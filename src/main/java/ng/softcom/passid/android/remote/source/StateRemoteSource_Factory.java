/*
 * Dagger factory: every get call builds a new StateRemoteSource from the StateService its stored
 * provider supplies at that moment.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.api.services.StateService;

public final class StateRemoteSource_Factory implements Factory {
  public final Provider<StateService> stateServiceProvider;

  public StateRemoteSource_Factory(Provider<StateService> stateServiceProvider) {
    this.stateServiceProvider = stateServiceProvider;
  }

  @Override
  public Object get() {
    return new StateRemoteSource(stateServiceProvider.get());
  }
}
