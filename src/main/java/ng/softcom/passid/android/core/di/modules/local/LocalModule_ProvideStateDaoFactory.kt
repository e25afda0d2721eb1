/*
 * Supplies the database's StateDao to Dagger. It obtains the database, returns the StateDao cached
 * on PassIDDatabase_Impl, or creates and caches one on first request, so one StateDao is shared
 * per database.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase
import ng.softcom.passid.android.local.room.PassIDDatabase_Impl
import ng.softcom.passid.android.local.room.dao.StateDao
import ng.softcom.passid.android.local.room.dao.StateDao_Impl

class LocalModule_ProvideStateDaoFactory (
    val module: LocalModule,
    val databaseProvider: Provider<PassIDDatabase>
) : Factory<StateDao> {
    override fun get(): StateDao {
        val database = databaseProvider.get()
        // A database that is not PassIDDatabase_Impl makes this cast throw ClassCastException.
        val impl = database as PassIDDatabase_Impl
        // The DAO is created once, under the database's lock
        val stateDao = if (impl.stateDao != null) {
            impl.stateDao
        } else {
            synchronized(impl) {
                // Checked again once locked, since another thread may have filled the field after
                // the first check.
                if (impl.stateDao == null) {
                    impl.stateDao = StateDao_Impl(impl)
                }
                impl.stateDao
            }
        }
        return Preconditions.checkNotNull(
            stateDao,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
