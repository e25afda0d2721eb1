/*
 * Holds settings, here a single flag for whether onboarding has been completed.
 */
package ng.softcom.passid.android.domain.models

data class Settings(
    var hasCompletedOnBoarding: Boolean,
)
