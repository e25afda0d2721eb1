/*
 * Room data access interface that streams the stored account as a nullable Flow and adds one
 * through a suspend insert.
 */
package ng.softcom.passid.android.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ng.softcom.passid.android.local.models.AccountLocal

@Dao
interface AccountDao {
    @Query("")
    fun observeAccount(): Flow<AccountLocal?>

    @Insert
    suspend fun insertAccount(account: AccountLocal)
}
