/*
 * A suspending use case that forwards the email, password and Device from Params to the auth
 * repository's login. It returns that call's nullable Account.
 */
package ng.softcom.passid.android.domain.usecases.auth

import javax.inject.Inject

import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.model.Device
import ng.softcom.passid.android.domain.repository.IAuthRepository

class SignInAccount @Inject constructor(
    private val repository: IAuthRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<SignInAccount.Params, Account?>(postExecutionThread) {

    /**
     * Groups the three login inputs so execute receives them as one value.
     */
    data class Params(
        val email: String,
        val password: String,
        val device: Device
    )

    /**
     * params!! throws NullPointerException on null. Once it passes, the smart cast lets
     * params.password and params.device be read without further checks.
     */
    override suspend fun execute(params: Params?) = repository.login(
        email = params!!.email,
        password = params.password,
        device = params.device
    )
}
