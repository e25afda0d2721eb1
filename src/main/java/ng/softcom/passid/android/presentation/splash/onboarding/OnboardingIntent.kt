/*
 * Holds the one action the onboarding screen sends: completing onboarding.
 */
package ng.softcom.passid.android.presentation.splash.onboarding

sealed class OnboardingIntent {
    object CompleteOnboarding : OnboardingIntent()
}
