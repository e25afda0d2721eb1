/*
 * Dagger factory whose get throws a NullPointerException, via throw null, on every call.
 */
package ng.softcom.passid.android.presentation.splash.onboarding;

import dagger.internal.Factory;

public final class OnboardingViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
