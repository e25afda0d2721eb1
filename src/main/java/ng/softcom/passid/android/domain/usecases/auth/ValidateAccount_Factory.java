/*
 * Dagger Factory for ValidateAccount; it holds no providers, and every get() call throws
 * NullPointerException.
 */
package ng.softcom.passid.android.domain.usecases.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateAccount_Factory implements Factory<ValidateAccount> {
  @Override
  public ValidateAccount get() {
    throw new NullPointerException();
  }
}
