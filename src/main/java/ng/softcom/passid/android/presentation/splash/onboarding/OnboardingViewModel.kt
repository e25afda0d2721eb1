/*
 * Turns a stream of onboarding intents into one observable state. processIntents collects intents
 * on viewModelScope, so collection stops when the view model is cleared. Each CompleteOnboarding
 * intent runs the use case and then sets the state flow that getState exposes.
 */
package ng.softcom.passid.android.presentation.splash.onboarding

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.domain.usecases.CompleteOnboarding

@ExperimentalCoroutinesApi
class OnboardingViewModel @Inject constructor(
    private val completeOnboarding: CompleteOnboarding
) : BaseViewModel<OnboardingState, OnboardingIntent>() {

    private val state: MutableStateFlow<OnboardingState> = MutableStateFlow(OnboardingState.Idle)
    override fun getState() = state
    override fun processIntents(intents: Flow<OnboardingIntent>) {
        intents.onEach { intent ->
            when(intent) {
                is OnboardingIntent.CompleteOnboarding -> {
                    // Complete the onboarding process
                    completeOnboarding.execute()
                    // This is set only after execute returns, so observers see completion after
                    // the use case has run. If execute throws, this line is skipped and the
                    // launched collection ends.
                    state.value = OnboardingState.CompletedOnboarding
                }
            }
        }.launchIn(viewModelScope)
    }
}
