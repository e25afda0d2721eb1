/*
 * Supplies the database's DispatchDao to Dagger. It takes the database from the provider, returns
 * the DispatchDao already held by PassIDDatabase_Impl, or on first use creates one and stores it
 * there, so one instance serves each database.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.DispatchDao
import ng.softcom.passid.android.local.room.dao.DispatchDao_Impl

class LocalModule_ProvideDispatchDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<DispatchDao> {
    override fun get(): DispatchDao {
        val database = databaseProvider.get()
        // Any database type other than PassIDDatabase_Impl makes this cast throw
        // ClassCastException.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val dispatchDao = if (impl.dispatchDao != null) {
            impl.dispatchDao
        } else {
            synchronized(impl) {
                // Re-read under the lock so a DAO stored by another thread meanwhile is kept, not
                // replaced.
                if (impl.dispatchDao == null) {
                    impl.dispatchDao = DispatchDao_Impl(impl)
                }
                impl.dispatchDao
            }
        }
        return Preconditions.checkNotNull(
            dispatchDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
