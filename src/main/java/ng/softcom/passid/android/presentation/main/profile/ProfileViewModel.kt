/*
 * Profile screen view model that turns a stream of intents into ProfileState values on one
 * MutableStateFlow, which the base class reads through getState. Each intent is handed to logout,
 * fetchProfile or saveProfile, and each of these starts its own work in viewModelScope and writes
 * its result or failure back to that same flow. Saving checks the required fields first and only
 * calls the account update once all of them are filled.
 */
package ng.softcom.passid.android.presentation.main.profile

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.core.models.Profile
import ng.softcom.passid.android.core.models.State
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.usecases.auth.UpdateAccount
import ng.softcom.passid.android.lib.PassID

@ExperimentalCoroutinesApi
@FlowPreview
class ProfileViewModel @Inject constructor(
    private val passID: PassID,
) : BaseViewModel<ProfileState, ProfileIntent>() {

    private val state = MutableStateFlow<ProfileState>(ProfileState.Idle)

    override fun getState(): MutableStateFlow<ProfileState> = state

    /**
     * Intents are collected in viewModelScope until it is cleared. Every FetchProfile intent
     * starts another profile collector, and earlier ones keep running.
     */
    override fun processIntents(intents: Flow<ProfileIntent>) {
        intents.onEach { intent ->
            when (intent) {
                ProfileIntent.Logout -> logout()
                ProfileIntent.FetchProfile -> fetchProfile()
                is ProfileIntent.SaveProfile -> {
                    // Because this is set before validation, observers may briefly see
                    // SavingProfile and then an Error when a field is empty.
                    state.value = ProfileState.SavingProfile
                    saveProfile(intent.profile)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun logout() {
        // Sign-out clears the database, which Room refuses on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                passID.useCases.signOutAccount.execute()
                // LoggedOut is set only after sign-out returns; if it throws, Error is set.
                state.value = ProfileState.LoggedOut
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the scope stops the coroutine rather
                // than being reported as an Error.
                if (e is CancellationException) throw e
                state.value = ProfileState.Error(e)
            }
        }
    }

    private fun fetchProfile() {
        // Holds the state list for the latest profile emission and is reassigned each time a
        // profile arrives.
        var states = listOf<State>()
        val accountFlow = passID.useCases.getLoggedInAccount.execute()
        passID.useCases.getLoggedInProfile(accountFlow)
            .catch {
                state.value = ProfileState.Error(it)
            }.onEach {
                //Fetch States always
                var statesFailed = false
                // The states list is loaded again for every emitted profile. If the error callback
                // fires, the flag stops FetchedProfile from overwriting the Error it set.
                states = passID.getAllStates {
                    statesFailed = true
                    state.value = ProfileState.Error(it)
                }
                if (!statesFailed) state.value = ProfileState.FetchedProfile(it, states)
            }.launchIn(viewModelScope)
    }

    private fun saveProfile(profile: Profile) {

        // Checks run in order and only the first empty field is reported. For example, a profile
        // with an empty middleName and an empty lga yields only "Middle Name cannot be empty". The
        // email and imageUrl fields are not checked.
        when {
            profile.firstName.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("First Name cannot be empty"))
            }
            profile.middleName.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("Middle Name cannot be empty"))

            }
            profile.lastName.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("Last Name cannot be empty"))

            }
            profile.address.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("Address cannot be empty"))

            }
            profile.phone.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("Phone Number cannot be empty"))

            }
            profile.state.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("State cannot be empty"))

            }
            profile.lga.isEmpty() -> {
                state.value = ProfileState.Error(Throwable("LGA cannot be empty"))

            }
            else -> {

                state.value = ProfileState.SavingProfile
                viewModelScope.launch {
                    // The onError callback stores the failure here, and it is inspected once
                    // updateAccount returns to choose between Error and SavedProfile.
                    var error: Throwable? = null
                    passID.useCases.updateAccount(
                        params = UpdateAccount.Params(
                            Account(
                                accountId = profile.profileId,
                                firstName = profile.firstName,
                                middleName = profile.middleName,
                                lastName = profile.lastName,
                                phone = profile.phone,
                                address = profile.address,
                                state = profile.state,
                                lga = profile.lga,
                                email = profile.email,
                                imageUrl = profile.imageUrl
                            )
                        ),
                        onError = {
                            error = it
                        }
                    )

                    if(error != null){
                        state.value = ProfileState.Error(error!!)
                    }else{
                        state.value = ProfileState.SavedProfile
                    }

                }
            }
        }

    }

}
