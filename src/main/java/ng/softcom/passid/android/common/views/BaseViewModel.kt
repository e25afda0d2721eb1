/*
 * Contract for view models: the view hands in a flow of intents and renders the states that
 * getState emits.
 */
package ng.softcom.passid.android.common.views

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@ExperimentalCoroutinesApi
abstract class BaseViewModel<S, I> : ViewModel() {

    abstract fun getState(): MutableStateFlow<S>

    abstract fun processIntents(intents: Flow<I>)
}
