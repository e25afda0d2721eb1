/*
 * Supplies the database's RequestDao to Dagger. The first call creates a RequestDao_Impl and
 * stores it on PassIDDatabase_Impl; later calls return that stored DAO, giving one shared instance
 * per database.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.RequestDao
import ng.softcom.passid.android.local.room.dao.RequestDao_Impl

class LocalModule_ProvideRequestDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<RequestDao> {
    override fun get(): RequestDao {
        val database = databaseProvider.get()
        // Throws ClassCastException if the provider returns a PassIDDatabase of another type.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val requestDao = if (impl.requestDao != null) {
            impl.requestDao
        } else {
            synchronized(impl) {
                // The repeated null test under the lock stops a second thread from overwriting a
                // DAO that was just stored.
                if (impl.requestDao == null) {
                    impl.requestDao = RequestDao_Impl(impl)
                }
                impl.requestDao
            }
        }
        return Preconditions.checkNotNull(
            requestDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
