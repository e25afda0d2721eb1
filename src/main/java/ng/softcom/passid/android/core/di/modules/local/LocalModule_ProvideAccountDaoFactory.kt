/*
 * Supplies the database's AccountDao to Dagger. It fetches the database, reuses the DAO cached on
 * its PassIDDatabase_Impl, or creates and caches one on first use, so callers share one instance
 * per database.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.AccountDao
import ng.softcom.passid.android.local.room.dao.AccountDao_Impl

class LocalModule_ProvideAccountDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<AccountDao> {
    override fun get(): AccountDao {
        val database = databaseProvider.get()
        // Throws ClassCastException if the provider yields any other PassIDDatabase type.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val accountDao = if (impl.accountDao != null) {
            impl.accountDao
        } else {
            synchronized(impl) {
                // Checked again under the lock, since another thread may have stored one after the
                // unlocked check.
                if (impl.accountDao == null) {
                    impl.accountDao = AccountDao_Impl(impl)
                }
                impl.accountDao
            }
        }
        return Preconditions.checkNotNull(
            accountDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
