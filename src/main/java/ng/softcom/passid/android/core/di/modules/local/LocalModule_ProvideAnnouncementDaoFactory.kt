/*
 * Supplies the database's AnnouncementDao to Dagger. The DAO lives in a field of
 * PassIDDatabase_Impl: the first call builds and stores it, and later calls return the stored one,
 * so all callers on that database share it.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.AnnouncementDao
import ng.softcom.passid.android.local.room.dao.AnnouncementDao_Impl

class LocalModule_ProvideAnnouncementDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<AnnouncementDao> {
    override fun get(): AnnouncementDao {
        val database = databaseProvider.get()
        // This cast throws ClassCastException when the provider returns a database that is not
        // PassIDDatabase_Impl.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val announcementDao = if (impl.announcementDao != null) {
            impl.announcementDao
        } else {
            synchronized(impl) {
                // A second check is needed because two threads can both see null before either
                // takes the lock.
                if (impl.announcementDao == null) {
                    impl.announcementDao = AnnouncementDao_Impl(impl)
                }
                impl.announcementDao
            }
        }
        return Preconditions.checkNotNull(
            announcementDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
