/*
 * Answers synchronously whether the auth repository reports a logged-in account. It takes no
 * parameters.
 */
package ng.softcom.passid.android.domain.usecases.auth

import javax.inject.Inject

import ng.softcom.passid.android.common.usecases.SynchronousUseCase
import ng.softcom.passid.android.domain.repository.IAuthRepository

class IsAccountLoggedIn @Inject constructor(
    private val repository: IAuthRepository
) : SynchronousUseCase<Unit, Boolean>() {
    override fun execute(params: Unit?): Boolean = repository.isLoggedIn()
}
