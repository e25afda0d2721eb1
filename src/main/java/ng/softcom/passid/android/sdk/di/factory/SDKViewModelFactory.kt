/*
 * Creates ViewModels of type T through ViewModelFactory, taking each instance from an injected
 * Provider so that Dagger builds its dependencies.
 */
package ng.softcom.passid.android.sdk.di.factory

import androidx.lifecycle.ViewModel

import javax.inject.Inject
import javax.inject.Provider

import ng.softcom.passid.android.common.views.ViewModelFactory

class SDKViewModelFactory<T : ViewModel> @Inject constructor(
    viewModelProvider: Provider<T>
) : ViewModelFactory<T>(viewModelProvider)
