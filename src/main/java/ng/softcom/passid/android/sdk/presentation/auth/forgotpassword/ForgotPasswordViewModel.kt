/*
 * Turns reset-password intents into states. An empty email gives Error at once. Otherwise the
 * state goes to Loading and a coroutine calls ForgotPassword, which ends in Error through its
 * callback or in Success with the returned message. Both intent collection and requests run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package ng.softcom.passid.android.sdk.presentation.auth.forgotpassword

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.domain.usecases.auth.ForgotPassword
import timber.log.Timber

@ExperimentalCoroutinesApi
internal class ForgotPasswordViewModel @Inject constructor(val forgotPassword: ForgotPassword) :
    BaseViewModel<ForgotPasswordState, ForgotPasswordIntent>() {

    private val state = MutableStateFlow<ForgotPasswordState>(ForgotPasswordState.Idle)

    override fun getState() = state

    override fun processIntents(intents: Flow<ForgotPasswordIntent>) {
        intents.onEach {

            when (it) {
                is ForgotPasswordIntent.ResetPassword -> {


                    if (it.email.isEmpty()) {
                        state.value = ForgotPasswordState.Error(Throwable("Please input an email."))
                    } else {
                        state.value = ForgotPasswordState.Loading

                        // Launching a coroutine per request keeps the collector free, so a second
                        // intent can start another request while one is still pending.
                        viewModelScope.launch {

                            val result =
                                forgotPassword.invoke(ForgotPassword.Params(it.email)) { error ->
                                    Timber.e(error)
                                    state.value = ForgotPasswordState.Error(error)
                                }

                            // A null result changes nothing here, leaving Loading unless the error
                            // callback has already set Error.
                            result?.let { message -> state.value = ForgotPasswordState.Success(message) }
                        }


                    }
                }
            }
        }
            .launchIn(viewModelScope)
    }

}
