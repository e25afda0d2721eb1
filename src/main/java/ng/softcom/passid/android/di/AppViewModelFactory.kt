/*
 * Generic factory that passes an injected Provider for one ViewModel type to the shared
 * ViewModelFactory base.
 */
package ng.softcom.passid.android.di

import androidx.lifecycle.ViewModel

import javax.inject.Inject
import javax.inject.Provider

import ng.softcom.passid.android.common.views.ViewModelFactory

class AppViewModelFactory<T : ViewModel> @Inject constructor(
    viewModelProvider: Provider<T>
) : ViewModelFactory<T>(viewModelProvider)
