/*
 * Outcomes the profile screen can be in; only the fetched and error cases carry data, a Profile
 * with a State list or the thrown Throwable.
 */
package ng.softcom.passid.android.presentation.main.profile

import ng.softcom.passid.android.core.models.Profile
import ng.softcom.passid.android.core.models.State

sealed class ProfileState {
    object Idle : ProfileState()
    object SavingProfile : ProfileState()
    object SavedProfile : ProfileState()
    data class FetchedProfile(
        val profile: Profile,
        val states: List<State>
    ) : ProfileState()

    object LoggedOut : ProfileState()
    data class Error(val error: Throwable) : ProfileState()
}
