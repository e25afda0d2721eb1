/*
 * Dagger module that keeps the Application from which the application Context is provided.
 */
package ng.softcom.passid.android.sdk.di.modules

import android.app.Application

import dagger.Module

@Module
class AppModule(val application: Application)
