/*
 * Keeps the signed-in session on the device: an auth token and a user id sit in the `preferences`
 * store inherited from PassIDSharedPreferences, and the account profile sits in Room through
 * AccountDao. Reads and writes of the account convert field by field between AccountLocal rows and
 * AccountEntity objects. clearAuth ties both stores together by wiping the database and the two
 * preference keys in one call.
 */
package ng.softcom.passid.android.local.source

import android.content.Context
import androidx.core.content.edit
import ng.softcom.passid.android.local.models.AccountLocal
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.dao.AccountDao
import ng.softcom.passid.android.local.sharedprefs.PassIDSharedPreferences
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import ng.softcom.passid.android.repository.model.AccountEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AuthLocalSource @Inject constructor(
    context: Context,
    private val database: PassIDDatabase,
    private val accountDao: AccountDao
) : IAuthLocalSource, PassIDSharedPreferences(context) {
    companion object {
        private const val KEY_ACCOUNT_TOKEN = "token"
        private const val KEY_DEVICE_ID = "device_id"
    }

    //#region Auth
    override fun getToken(): String? = preferences.getString(KEY_ACCOUNT_TOKEN, null)

    /**
     * Passing a null token stores null for the key, which SharedPreferences treats as a removal,
     * so getToken then returns null.
     */
    override fun setToken(token: String?) = preferences.edit { putString(KEY_ACCOUNT_TOKEN, token) }


    /**
     * The user id is read from and written to the KEY_DEVICE_ID key.
     */
    override fun getUserId(): String? = preferences.getString(KEY_DEVICE_ID, null)

    override fun setUserId(userId: String?) = preferences.edit { putString(KEY_DEVICE_ID, userId) }

    /**
     * clearAllTables empties every table in PassIDDatabase, not only the account table. The two
     * removals run as two separate edit blocks, each committed on its own.
     */
    override fun clearAuth() {
        database.clearAllTables()
        preferences.edit { remove(KEY_ACCOUNT_TOKEN) }
        preferences.edit { remove(KEY_DEVICE_ID) }
    }
    //#endregion

    //#region Account
    override fun observeAccount(): Flow<AccountEntity> = flow {
        // distinctUntilChanged compares successive nullable rows with equals, so an unchanged
        // account read again by the DAO is not re-emitted.
        accountDao.observeAccount().distinctUntilChanged().collect { item ->
            // Nothing is emitted while no account is stored
            item?.let { account ->
                AccountEntity(
                    accountId = account.accountId,
                    firstName = account.firstName,
                    middleName = account.middleName,
                    lastName = account.lastName,
                    phone = account.phone,
                    address = account.address,
                    state = account.state,
                    lga = account.lga,
                    email = account.email,
                    imageUrl = account.imageUrl
                ).let { emit(it) }
            }
        }
    }

    /**
     * All ten fields are copied, so the stored row matches the entity exactly.
     */
    override suspend fun saveAccount(entity: AccountEntity) {
        accountDao.insertAccount(
            AccountLocal(
                accountId = entity.accountId,
                firstName = entity.firstName,
                middleName = entity.middleName,
                lastName = entity.lastName,
                phone = entity.phone,
                address = entity.address,
                state = entity.state,
                lga = entity.lga,
                email = entity.email,
                imageUrl = entity.imageUrl,
            )
        )
    }
    //#endregion
}
