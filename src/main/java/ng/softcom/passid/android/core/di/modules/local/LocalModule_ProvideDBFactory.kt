/*
 * Builds the Room database stored under the name passid_sdk_db from the injected Context and hands
 * it to Dagger as a PassIDDatabase.
 */
package ng.softcom.passid.android.core.di.modules.local

import android.content.Context
import androidx.room.Room
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.local.room.PassIDDatabase

class LocalModule_ProvideDBFactory (
    val module: LocalModule,
    val contextProvider: Provider<Context>
) : Factory<PassIDDatabase> {
    override fun get(): PassIDDatabase {
        val context = contextProvider.get()
        // Each call builds a new instance from the application context. With destructive
        // migration, a schema version change that has no migration drops and recreates the tables,
        // losing stored rows.
        val database = Room.databaseBuilder(
            context.applicationContext,
            PassIDDatabase::class.java,
            "passid_sdk_db"
        ).fallbackToDestructiveMigration().build()
        return Preconditions.checkNotNull(
            database,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
