/*
 * Dagger Factory for GetLoggedInAccount: the constructor keeps an IAuthRepository Provider and an
 * IPostExecutionThread Provider, and get() turns them into a use case.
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
public final class GetLoggedInAccount_Factory implements Factory<GetLoggedInAccount> {
  public final Provider<IAuthRepository> authRepositoryProvider;

  public final Provider<IPostExecutionThread> postExecutionThreadProvider;

  public GetLoggedInAccount_Factory(Provider<IAuthRepository> authRepositoryProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLoggedInAccount get() {
    // Nothing is cached, so two get() calls give two distinct GetLoggedInAccount objects, each
    // built from whatever the providers return at that moment.
    return new GetLoggedInAccount(authRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
