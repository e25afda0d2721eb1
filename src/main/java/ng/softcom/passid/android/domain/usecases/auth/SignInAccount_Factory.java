/*
 * Dagger Factory that produces SignInAccount objects, wiring in an auth repository and a
 * post-execution thread taken from the two stored Providers.
 */
package ng.softcom.passid.android.domain.usecases.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.common.usecases.IPostExecutionThread;
import ng.softcom.passid.android.domain.repository.IAuthRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInAccount_Factory implements Factory<SignInAccount> {
  public final Provider<IAuthRepository> authRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public SignInAccount_Factory(Provider<IAuthRepository> authRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SignInAccount get() {
    // Arguments are resolved in constructor order, repository first and thread second, and a new
    // SignInAccount is returned on every call.
    return new SignInAccount(authRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
