/*
 * Runs the auth repository's validateAccount as a suspending use case that takes no input. The
 * post-execution thread is passed to the base class.
 */
package ng.softcom.passid.android.domain.usecases.auth

import javax.inject.Inject

import kotlin.Unit

import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.repository.IAuthRepository

class ValidateAccount @Inject constructor(
    private val repository: IAuthRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<Unit, Unit>(postExecutionThread) {
    /**
     * params is ignored, so callers may pass null.
     */
    override suspend fun execute(params: Unit?) = repository.validateAccount()
}
