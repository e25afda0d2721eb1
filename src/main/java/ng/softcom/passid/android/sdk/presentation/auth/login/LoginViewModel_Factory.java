/*
 * Supplies LoginViewModel instances for dependency injection; SignInAccount is held as a Provider
 * and resolved only when get() runs.
 */
package ng.softcom.passid.android.sdk.presentation.auth.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.auth.SignInAccount;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<SignInAccount> signInAccountProvider;

  public LoginViewModel_Factory(Provider<SignInAccount> signInAccountProvider) {
    this.signInAccountProvider = signInAccountProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call returns a new LoginViewModel.
    return new LoginViewModel(signInAccountProvider.get());
  }
}
