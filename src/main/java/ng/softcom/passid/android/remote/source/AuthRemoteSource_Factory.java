/*
 * Dagger factory that builds a new AuthRemoteSource on each get call, passing it whatever
 * AuthService the stored provider returns at that moment.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.api.services.AuthService;

public final class AuthRemoteSource_Factory implements Factory {
  public final Provider<AuthService> authServiceProvider;

  public AuthRemoteSource_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public Object get() {
    return new AuthRemoteSource(authServiceProvider.get());
  }
}
