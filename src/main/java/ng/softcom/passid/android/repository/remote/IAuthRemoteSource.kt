/*
 * Suspending remote contract for signing in, requesting a token, and fetching or updating an
 * account.
 */
package ng.softcom.passid.android.repository.remote

import java.util.HashMap

import ng.softcom.passid.android.repository.model.AccountEntity
import ng.softcom.passid.android.repository.model.AuthEntity

interface IAuthRemoteSource {
    /**
     * Every method here returns a nullable result that callers must check.
     */
    suspend fun fetchAccount(): AccountEntity?
    suspend fun requestToken(params: HashMap<String, String>): String?
    suspend fun signIn(params: HashMap<String, String>): AuthEntity?
    suspend fun updateAccount(accountId: String, accountDict: HashMap<String, String>): AccountEntity?
}
