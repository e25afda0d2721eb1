/*
 * A suspending use case that hands the Account wrapped in Params to the repository's updateAccount
 * and returns Unit.
 */
package ng.softcom.passid.android.domain.usecases.auth

import javax.inject.Inject

import kotlin.contracts.ExperimentalContracts

import ng.softcom.passid.android.common.usecases.IPostExecutionThread
import ng.softcom.passid.android.common.usecases.SuspendUseCase
import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.repository.IAuthRepository

class UpdateAccount @Inject constructor(
    private val repository: IAuthRepository,
    postExecutionThread: IPostExecutionThread
) : SuspendUseCase<UpdateAccount.Params, Unit>(postExecutionThread) {

    data class Params(val account: Account)

    /**
     * Null params throws NullPointerException at the !!, so updateAccount never runs. Callers must
     * always wrap the account in Params.
     */
    @ExperimentalContracts
    override suspend fun execute(params: Params?) = repository.updateAccount(params!!.account)
}
