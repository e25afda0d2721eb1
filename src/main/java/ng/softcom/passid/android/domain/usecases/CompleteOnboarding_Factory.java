/*
 * Dagger Factory for CompleteOnboarding; it holds no providers, and every get() call throws
 * NullPointerException.
 */
package ng.softcom.passid.android.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteOnboarding_Factory implements Factory<CompleteOnboarding> {
  @Override
  public CompleteOnboarding get() {
    throw new NullPointerException();
  }
}
