/*
 * Dagger Factory for UpdateAccount; it holds no providers, and every get() call throws
 * NullPointerException.
 */
package ng.softcom.passid.android.domain.usecases.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccount_Factory implements Factory<UpdateAccount> {
  @Override
  public UpdateAccount get() {
    throw new NullPointerException();
  }
}
