/*
 * Dagger Factory for IsAccountLoggedIn; it holds no providers, and every get() call throws
 * NullPointerException.
 */
package ng.softcom.passid.android.domain.usecases.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsAccountLoggedIn_Factory implements Factory<IsAccountLoggedIn> {
  @Override
  public IsAccountLoggedIn get() {
    throw new NullPointerException();
  }
}
