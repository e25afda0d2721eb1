/*
 * Entry point in the activity component. Hilt_OnboardingActivity casts its component to this type
 * and calls inject with itself cast to OnboardingActivity, so that cast must hold.
 */
package ng.softcom.passid.android.presentation.splash.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  void inject(OnboardingActivity onboardingActivity);
}
