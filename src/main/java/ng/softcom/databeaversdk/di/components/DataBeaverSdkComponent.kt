package ng.softcom.databeaversdk.di.components

import androidx.lifecycle.ViewModelProvider

import dagger.Component

import javax.inject.Singleton

import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings

/**
 * Singleton-scoped bindings get one instance per component instance.
 */
@Singleton
@Component
interface DataBeaverSdkComponent {
    fun getViewModelFactory(): ViewModelProvider.Factory
    fun getSettings() : DataBeaverSdkSettings

    @Component.Builder
    interface Builder {

    }
}
