/*
 * Dagger Factory that creates ForgotPassword use cases from an auth repository Provider and a
 * post-execution thread Provider, which the constructor stores once.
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
public final class ForgotPassword_Factory implements Factory<ForgotPassword> {
  public final Provider<IAuthRepository> authRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public ForgotPassword_Factory(Provider<IAuthRepository> authRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ForgotPassword get() {
    // Each call builds a fresh instance and caches nothing; the repository provider is queried
    // before the thread provider.
    return new ForgotPassword(authRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
