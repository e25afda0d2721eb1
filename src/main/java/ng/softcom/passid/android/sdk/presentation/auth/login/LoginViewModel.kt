/*
 * Turns login intents into LoginState values held in one MutableStateFlow that the view reads
 * through getState. processIntents rejects an empty email or password, sets LoggingIn, and then
 * calls login. When PassIDSDK.AuthArgs has a Firebase instance ID, it first waits for the token on
 * the main thread and stores it on the device. login runs the SignInAccount use case in
 * viewModelScope, sets Error from its failure callback and sets Success from a non-null account.
 */
package ng.softcom.passid.android.sdk.presentation.auth.login

import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.TaskExecutors

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.domain.model.Device
import ng.softcom.passid.android.domain.usecases.auth.SignInAccount
import ng.softcom.passid.android.sdk.data.PassIDSDK

import timber.log.Timber

@FlowPreview
@ExperimentalCoroutinesApi
internal class LoginViewModel @Inject constructor(
    private val signInAccount: SignInAccount
) : BaseViewModel<LoginState, LoginIntent>() {
    /**
     * Starts as Idle, and every result of processIntents and login is written here, so a collector
     * always sees the latest outcome.
     */
    private val state: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.Idle)

    override fun getState() = state

    /**
     * Intents are collected in viewModelScope, so collection ends when the view model is cleared.
     * Sign-in work is launched in its own coroutine, so the handler returns at once and the next
     * intent is not held up by a slow network call.
     */
    override fun processIntents(intents: Flow<LoginIntent>) {
        intents.onEach { prompt ->
            when (prompt) {
                is LoginIntent.AttemptLogin -> {
                    val (email, password, device) = prompt
                    // Empty checks run before any network work, and the email is checked first, so
                    // an empty email and password together report only the email error. Only the
                    // empty string fails; an email made of spaces passes.
                    if (email.isEmpty()) {
                        state.value = LoginState.Error(Throwable("Please input an email."))
                        return@onEach
                    } else if (password.isEmpty()) {
                        state.value = LoginState.Error(Throwable("Please input a password."))
                        return@onEach
                    } else {
                        // Set synchronously, before the token lookup or sign-in starts, so the
                        // view shows progress at once.
                        state.value = LoginState.LoggingIn

                        viewModelScope.launch {
                            // With no instance ID, the token step is skipped and the device keeps
                            // whatever fcmToken it arrived with.
                            if (PassIDSDK.AuthArgs.firebaseInstanceId == null) {
                                login(email, password, device)
                            } else {
                                // Attach the current Firebase token to the device before signing in
                                try {
                                    // The try only covers starting the task; failures reported
                                    // later go to the listener's else branch. The listener runs on
                                    // the main thread, so its state writes and the call to login
                                    // happen there.
                                    PassIDSDK.AuthArgs.firebaseInstanceId?.instanceId
                                        ?.addOnCompleteListener(TaskExecutors.MAIN_THREAD) {
                                            if (it.isSuccessful) {
                                                val token = it.result?.token
                                                // The token can be null if the task has no result.
                                                // The Device passed in is changed in place, so the
                                                // caller's object carries the token afterwards.
                                                device.fcmToken = token
                                                login(email, password, device)
                                            } else {
                                                state.value = LoginState.Error(Throwable("Unable to connect to the internet."))
                                            }
                                        }
                                } catch (e: Exception) {
                                    state.value = LoginState.Error(e)
                                }
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun login(email: String, password: String, device: Device) {
        viewModelScope.launch {
            // The trailing lambda handles a failed sign-in by logging it and publishing it as
            // Error. A non-null account becomes Success.
            signInAccount(SignInAccount.Params(email, password, device)) {
                Timber.e(it)
                state.value = LoginState.Error(it)
            }?.let { account ->
                state.value = LoginState.Success(account)
                return@launch
            }
        }
    }
}
