/*
 * Supplies the database's EntryElementDao to Dagger. It asks the provider for the database, then
 * returns the EntryElementDao already cached on PassIDDatabase_Impl or creates and caches one, so
 * every caller on that database receives the same instance.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.EntryElementDao
import ng.softcom.passid.android.local.room.dao.EntryElementDao_Impl

class LocalModule_ProvideEntryElementDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<EntryElementDao> {
    override fun get(): EntryElementDao {
        val database = databaseProvider.get()
        // When the provided database is not a PassIDDatabase_Impl, this cast throws
        // ClassCastException.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val entryElementDao = if (impl.entryElementDao != null) {
            impl.entryElementDao
        } else {
            synchronized(impl) {
                // Tested again inside the lock: another thread may have created the DAO between
                // the unlocked test and acquiring the lock.
                if (impl.entryElementDao == null) {
                    impl.entryElementDao = EntryElementDao_Impl(impl)
                }
                impl.entryElementDao
            }
        }
        return Preconditions.checkNotNull(
            entryElementDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
