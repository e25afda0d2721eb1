/*
 * Forgot-password screen. It reads an email, sends a ResetPassword intent into the channel
 * returned by getInputChannel, and renders each ForgotPasswordState it is given. Dagger fills
 * viewModelFactory in onAttach, which runs before the later lifecycle steps in which the ViewModel
 * is created through that factory. setupUI wires the toolbar and the button once. handleStates
 * toggles the button and progress bar and shows snackbars for results.
 */
package ng.softcom.passid.android.sdk.presentation.auth.forgotpassword

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel

import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.common.views.BaseFragment
import ng.softcom.passid.android.sdk.databinding.AuthForgotPasswordFragmentBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector

@ExperimentalCoroutinesApi
@FlowPreview
internal class ForgotPasswordFragment :
    BaseFragment<ForgotPasswordState, ForgotPasswordIntent, AuthForgotPasswordFragmentBinding, ForgotPasswordViewModel>() {

    @Inject
    internal lateinit var viewModelFactory: SDKViewModelFactory<ForgotPasswordViewModel>

    /**
     * A BroadcastChannel with capacity 1 buffers one intent per subscriber. offer returns false
     * and drops the intent when that buffer is full, and intents sent while no one is subscribed
     * are discarded.
     */
    private val intentChannel = BroadcastChannel<ForgotPasswordIntent>(1)

    /**
     * Reads the injected factory, so this must run after onAttach. ViewModelProviders gives back
     * the same instance for this fragment across configuration changes.
     */
    override fun createViewModel(): ForgotPasswordViewModel {
        return ViewModelProviders.of(this, viewModelFactory)
            .get(ForgotPasswordViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AuthForgotPasswordFragmentBinding {
        return AuthForgotPasswordFragmentBinding.inflate(inflater, container, false)
    }

    override fun getInputChannel(): BroadcastChannel<ForgotPasswordIntent> {
        return intentChannel
    }

    /**
     * this@setupUI selects the binding's toolbar, which becomes the action bar and follows the nav
     * controller, so its title and Up button track the navigation graph.
     */
    override fun AuthForgotPasswordFragmentBinding.setupUI() {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(this@setupUI.toolbar)
            setupActionBarWithNavController(findNavController())
        }
        buttonResetPassword.setOnClickListener {
            // The email is sent exactly as typed; this code does not trim or validate it.
            val email = editEmail.text.toString()
            intentChannel.offer(ForgotPasswordIntent.ResetPassword(email))
        }
    }

    override fun AuthForgotPasswordFragmentBinding.handleStates(
        state: ForgotPasswordState
    ) {
        // Only Loading disables the button, which blocks a second request while one is pending.
        // Every other state re-enables the button and hides the progress bar.
        when (state) {
            ForgotPasswordState.Idle -> {
                buttonResetPassword.isEnabled = true
                progressForgotPassword.visibility = View.GONE
            }
            ForgotPasswordState.Loading -> {
                buttonResetPassword.isEnabled = false
                progressForgotPassword.visibility = View.VISIBLE
            }
            is ForgotPasswordState.Error -> {
                buttonResetPassword.isEnabled = true
                progressForgotPassword.visibility = View.GONE
                // If the view is gone, this returns from handleStates and no snackbar is shown. A
                // null message becomes empty text, and the true flag is passed on to showSnackbar.
                showSnackbar(view ?: return, state.error.localizedMessage ?: "", true)
            }
            is ForgotPasswordState.Success -> {
                buttonResetPassword.isEnabled = true
                progressForgotPassword.visibility = View.GONE
                // Unlike the Error case, a missing view skips only the snackbar, and the email
                // field below is still cleared.
                view?.let { showSnackbar(it, state.message) }
                editEmail.text?.clear()
            }
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // DaggerInjector.component must already be set here. Injection happens after
        // super.onAttach and before createViewModel reads viewModelFactory.
        DaggerInjector.component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
