/*
 * Builds view models from the Dagger-provided map of providers keyed by class. Each create call
 * asks the matching Provider for an instance, and a class with no entry throws TypeCastException.
 */
package ng.softcom.databeaversdk.form.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModels[modelClass]?.get() as T ?: throw TypeCastException("null cannot be cast to non-null type T")
    }
}
