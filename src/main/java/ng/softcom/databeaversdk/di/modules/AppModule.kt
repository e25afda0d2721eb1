/*
 * Dagger module that provides the settings read from a DataBeaverSDK instance as a singleton; that
 * lateinit property must be set first.
 */
package ng.softcom.databeaversdk.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ng.softcom.databeaversdk.DataBeaverSDK

@Module
class AppModule(val dataBeaverSdk: DataBeaverSDK) {

    @Provides
    @Singleton
    fun provideSettings() = this.dataBeaverSdk.settings
}
