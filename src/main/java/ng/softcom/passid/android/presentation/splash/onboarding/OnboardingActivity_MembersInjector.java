/*
 * Members injector for OnboardingActivity. injectMembers has an empty body, so calling it changes
 * no field.
 */
package ng.softcom.passid.android.presentation.splash.onboarding;

import dagger.MembersInjector;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  @Override
  public void injectMembers(OnboardingActivity instance) {
  }
}
