/*
 * Dagger Factory for SignOutAccount; it holds no providers, and every get() call throws
 * NullPointerException.
 */
package ng.softcom.passid.android.domain.usecases.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignOutAccount_Factory implements Factory<SignOutAccount> {
  @Override
  public SignOutAccount get() {
    throw new NullPointerException();
  }
}
