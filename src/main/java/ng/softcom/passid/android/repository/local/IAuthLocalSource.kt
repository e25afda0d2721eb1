/*
 * Declares local storage for the signed-in account, observed as a nullable Flow, alongside
 * separate token and user id values that setters also accept as null.
 */
package ng.softcom.passid.android.repository.local

import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.repository.model.AccountEntity

interface IAuthLocalSource {
    fun observeAccount(): Flow<AccountEntity?>
    suspend fun saveAccount(account: AccountEntity)
    fun setToken(token: String?)
    fun getToken(): String?
    fun setUserId(userId: String?)
    fun getUserId(): String?
    fun clearAuth()
}
