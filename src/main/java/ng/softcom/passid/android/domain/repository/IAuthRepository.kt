/*
 * Contract for account authentication: it covers logging in with email, password and device,
 * exchanging a code for a token, observing the current account, and updating or clearing that
 * account.
 */
package ng.softcom.passid.android.domain.repository

import kotlinx.coroutines.flow.Flow

import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.domain.model.Device

interface IAuthRepository {
    /**
     * Observe the current account.
     */
    fun observeAccount(): Flow<Account?>

    /**
     * The result is nullable, so callers must handle a missing token.
     */
    suspend fun fetchToken(code: String): String?
    suspend fun login(email: String, password: String, device: Device): Account?
    fun isLoggedIn(): Boolean
    suspend fun validateAccount()
    suspend fun updateAccount(account: Account)
    suspend fun clearAccount()
}
