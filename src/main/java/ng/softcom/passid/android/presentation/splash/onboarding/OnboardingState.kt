/*
 * Two screen states, idle until onboarding is marked complete.
 */
package ng.softcom.passid.android.presentation.splash.onboarding

sealed class OnboardingState {
    object Idle : OnboardingState()
    object CompletedOnboarding : OnboardingState()
}
