package ng.softcom.passid.android.sdk.presentation.auth.forgotpassword

/**
 * The fragment's handleStates renders every subclass, so a new state also needs a branch there.
 */
internal sealed class ForgotPasswordState {
    object Loading : ForgotPasswordState()
    object Idle : ForgotPasswordState()

    /**
     * Error state.
     *
     * @property error cause of the failure
     */
    data class Error(
        val error: Throwable
    ) : ForgotPasswordState()

    data class Success(val message: String) : ForgotPasswordState()
}
