/*
 * Streams the account from the auth repository as a FlowUseCase. It emits null whenever the flow
 * has no account.
 */
package ng.softcom.passid.android.domain.usecases.auth

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.common.usecases.FlowUseCase
import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.repository.IAuthRepository

class GetLoggedInAccount @Inject constructor(
    private val repository: IAuthRepository,
    postExecutionThread: IPostExecutionThread
) : FlowUseCase<Void, Account?>(postExecutionThread) {
    /**
     * params is typed Void and is never read, so callers pass null.
     */
    override fun execute(params: Void?): Flow<Account?> = repository.observeAccount()
}
