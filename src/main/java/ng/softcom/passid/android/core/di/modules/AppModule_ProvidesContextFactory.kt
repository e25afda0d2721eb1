/*
 * Supplies the application Context to Dagger, read from the Application held by AppModule.
 */
package ng.softcom.passid.android.core.di.modules

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions

class AppModule_ProvidesContextFactory (
    val module: AppModule
) : Factory<Context> {
    override fun get(): Context {
        val applicationContext: Context = module.application.applicationContext
        // A null context throws here with this message instead of being injected.
        return Preconditions.checkNotNull(
            applicationContext,
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
