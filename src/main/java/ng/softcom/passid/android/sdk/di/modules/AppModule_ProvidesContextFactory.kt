/*
 * Provides the application Context of the module's Application, reading it again on each call to
 * get.
 */
package ng.softcom.passid.android.sdk.di.modules

import android.content.Context

import dagger.internal.Factory
import dagger.internal.Preconditions

class AppModule_ProvidesContextFactory(private val module: AppModule) : Factory<Context> {

    override fun get(): Context {
        val applicationContext = module.application.applicationContext
        // Throws NullPointerException with this message if the Application has no application
        // context yet.
        return Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method")
    }
}
