/*
 * A suspending use case that takes an email in Params and returns the repository's fetchToken
 * result, which is a nullable String.
 */
package ng.softcom.passid.android.domain.usecases.auth

import javax.inject.Inject

import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.repository.IAuthRepository

class ForgotPassword @Inject constructor(
    private val repository: IAuthRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<ForgotPassword.Params, String?>(postExecutionThread) {

    data class Params(val email: String)

    /**
     * Null params throws NullPointerException at the !! before any repository call is made.
     */
    override suspend fun execute(params: Params?) = repository.fetchToken(params!!.email)
}
