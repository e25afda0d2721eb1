/*
 * Builds a ForgotPasswordViewModel on demand for dependency injection, fetching its ForgotPassword
 * dependency from the provider each time get() runs.
 */
package ng.softcom.passid.android.sdk.presentation.auth.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.domain.usecases.auth.ForgotPassword;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  public final Provider<ForgotPassword> forgotPasswordProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPassword> forgotPasswordProvider) {
    this.forgotPasswordProvider = forgotPasswordProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call constructs a new view model; whether the ForgotPassword it receives is shared
    // depends on that type's own binding.
    return new ForgotPasswordViewModel(forgotPasswordProvider.get());
  }
}
