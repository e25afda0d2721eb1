/*
 * Supplies the database's EntryDao to Dagger. A field on PassIDDatabase_Impl caches the DAO: the
 * first call fills it, and later calls read it, so all callers on one database share a single
 * EntryDao.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.EntryDao
import ng.softcom.passid.android.local.room.dao.EntryDao_Impl

class LocalModule_ProvideEntryDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<EntryDao> {
    override fun get(): EntryDao {
        val database = databaseProvider.get()
        // Throws ClassCastException unless the provided database is a PassIDDatabase_Impl.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val entryDao = if (impl.entryDao != null) {
            impl.entryDao
        } else {
            synchronized(impl) {
                // Without this second check, two threads passing the unlocked test would each
                // create a DAO.
                if (impl.entryDao == null) {
                    impl.entryDao = EntryDao_Impl(impl)
                }
                impl.entryDao
            }
        }
        return Preconditions.checkNotNull(
            entryDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
