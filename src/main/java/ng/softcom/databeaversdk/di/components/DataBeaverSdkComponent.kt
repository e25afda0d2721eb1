/*
 * Singleton Dagger component, built with ViewModelModule, that exposes a ViewModel factory and the
 * SDK settings. Its builder binds the Application and the settings as instances, so both must be
 * passed in before build() is called.
 */
package ng.softcom.databeaversdk.di.components

import android.app.Application
import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import ng.softcom.databeaversdk.form.viewmodel.factory.ViewModelModule
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings

@Singleton
@Component(modules = [ViewModelModule::class])
interface DataBeaverSdkComponent {
    fun getViewModelFactory(): ViewModelProvider.Factory
    fun getSettings() : DataBeaverSdkSettings

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun settings(settings: DataBeaverSdkSettings): Builder

        fun build(): DataBeaverSdkComponent
    }
}
