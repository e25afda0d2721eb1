/*
 * Dagger module that carries the Application for factories needing its context.
 */
package ng.softcom.passid.android.core.di.modules

import android.app.Application
import dagger.Module

@Module
class AppModule(val application: Application)
