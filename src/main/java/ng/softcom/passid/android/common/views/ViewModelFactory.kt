/*
 * Adapts an injected Provider to ViewModelProvider.Factory; create ignores modelClass and casts
 * whatever the provider returns.
 */
package ng.softcom.passid.android.common.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

abstract class ViewModelFactory<T : ViewModel> constructor(
    private val viewModelProvider: Provider<T>
) : ViewModelProvider.Factory {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelProvider.get() as VM
}
