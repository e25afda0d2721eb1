/*
 * Shows the login screen. A login tap gathers the email, the password and a Device description
 * built from Build values, the Wi-Fi MAC and a device id. It then offers a LoginIntent on the
 * channel returned by getInputChannel. Returned states toggle the button and progress bar, show
 * errors or finish the activity. READ_PHONE_STATE is requested on setup; if it is denied, the user
 * can ask again or close the activity.
 */
package ng.softcom.passid.android.sdk.presentation.auth.login

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.getSystemService
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import ng.softcom.passid.android.common.extensions.hasPermission
import ng.softcom.passid.android.common.extensions.showAlertDialog
import ng.softcom.passid.android.common.extensions.showSnackbar
import ng.softcom.passid.android.common.views.BaseFragment
import ng.softcom.passid.android.sdk.R
import ng.softcom.passid.android.sdk.databinding.AuthLoginFragmentBinding
import ng.softcom.passid.android.sdk.di.factory.SDKViewModelFactory
import ng.softcom.passid.android.sdk.di.utils.DaggerInjector
import ng.softcom.passid.android.domain.model.Device

@FlowPreview
@ExperimentalCoroutinesApi
internal class LoginFragment :
    BaseFragment<LoginState, LoginIntent, AuthLoginFragmentBinding, LoginViewModel>() {

    /**
     * Set by DaggerInjector in onAttach, which runs before the view exists; createViewModel reads
     * it, so injection has to happen first.
     */
    @Inject
    lateinit var viewModelFactory: SDKViewModelFactory<LoginViewModel>

    val intents = BroadcastChannel<LoginIntent>(1)


    override fun AuthLoginFragmentBinding.setupUI() {


        // Request code 1001 is the one matched in onRequestPermissionsResult. Without this
        // permission, getDeviceId cannot read the IMEI and falls back to ANDROID_ID.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 1001)
        }

        buttonForgotPassword.setOnClickListener {
            findNavController().navigate(R.id.action_login_dest_to_forgot_password_dest)
        }

        buttonLogin.setOnClickListener {

            // An empty id stops the attempt with a snackbar, so no login is sent without a device
            // id.
            val deviceId = getDeviceId(this@LoginFragment)
            if (deviceId.isEmpty()) {
                showSnackbar(root, getString(R.string.error_imei), true)
                return@setOnClickListener
            }

            val email = editEmail.text.toString()
            val password = editPassword.text.toString()

            val manufacturer = Build.MANUFACTURER
            val modelName = Build.MODEL
            // Avoids repeating the maker when the model name already starts with it: maker "Acme"
            // with model "Acme X1" gives "ACME X1", and model "X1" also gives "ACME X1".
            val deviceName = if (modelName.startsWith(manufacturer)) modelName.toUpperCase(Locale.ENGLISH) else "$manufacturer $modelName".toUpperCase(Locale.ENGLISH)
            val deviceOs = "Android ${Build.VERSION.RELEASE}"
            // A missing WifiManager or connection info yields an empty MAC instead of failing.
            val macAddress = requireContext().getSystemService<WifiManager>()?.connectionInfo?.macAddress ?: ""

            val device = Device(deviceName, deviceOs, "1.0.0", deviceId, macAddress)
            val intent = LoginIntent.AttemptLogin(
                email,
                password,
                device
            )
            intents.offer(intent)
        }
    }


    override fun createViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)


    override fun getInputChannel() = intents


    override fun onViewDestroyed() {

    }


    /**
     * Success finishes the activity. Error and Idle fall through to re-enable the button and hide
     * the progress bar. LoggingIn disables the button, shows progress and returns early so that
     * reset is skipped; any other state also skips it.
     */
    override fun AuthLoginFragmentBinding.handleStates(state: LoginState) {
        when (state) {
            is LoginState.Success -> {
                requireActivity().finish()
            }
            is LoginState.Error -> {
                view?.let {
                    // Uses view rather than the binding root, so nothing shows once the view is
                    // gone; a null message shows as empty text.
                    showSnackbar(it, state.error.localizedMessage ?: "", true, 0)
                }
            }
            is LoginState.LoggingIn -> {
                buttonLogin.isEnabled = false
                progressLogin.visibility = View.VISIBLE
                return
            }
            is LoginState.Idle -> {

            }
            else -> return
        }

        buttonLogin.isEnabled = true
        progressLogin.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
      DaggerInjector.component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * On API 26 and later it tries the IMEI first. It falls back to ANDROID_ID when the
         * manager or IMEI is null, or when a SecurityException is thrown for lack of permission.
         * Older versions go straight to ANDROID_ID. An empty string means no id was found.
         */
        fun getDeviceId(LoginFragment: LoginFragment) = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> try {
                val telephonyManager = LoginFragment.requireContext()
                    .getSystemService<TelephonyManager>()
                telephonyManager?.imei
                    ?: Settings.Secure.getString(
                        LoginFragment.requireContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    ?: ""
            } catch (e: SecurityException) {
                Settings.Secure.getString(
                    LoginFragment.requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                ?: ""
            }
            else -> Settings.Secure.getString(
                LoginFragment.requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AuthLoginFragmentBinding {
        return AuthLoginFragmentBinding.inflate(inflater, container, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1001 -> {
                // If the permission is still missing, a dialog offers OK or Exit. OK requests it
                // again with the same code, so this check runs again; Exit or cancelling the
                // dialog finishes the activity. Other request codes go to the superclass.
                if (!hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    showAlertDialog(
                        getString(R.string.title_permissions_denied),
                        getString(R.string.desc_phone_state_permissions_request)
                    ) {
                        setPositiveButton(R.string.action_ok) { _, _ ->
                            requestPermissions(
                                arrayOf(Manifest.permission.READ_PHONE_STATE),
                                1001
                            )
                        }

                        setNegativeButton(R.string.action_exit) { dialog, _ ->
                            dialog.cancel()
                            requireActivity().finish()
                        }
                        setOnCancelListener { dialog ->
                            dialog.cancel()
                            requireActivity().finish()
                        }

                    }

                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
