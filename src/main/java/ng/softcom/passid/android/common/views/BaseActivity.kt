/*
 * Base activity for a state and intent loop: onCreate builds the view model and binding, passes
 * the subclass's input channel to processIntents as a flow, and renders each state from getState
 * through handleStates. The order is fixed: prepare runs first, setupUI runs before any state
 * arrives, and the channel is closed in onDestroy.
 */
package ng.softcom.passid.android.common.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseActivity<S, I, VB : ViewBinding, VM : BaseViewModel<S, I>> : AppCompatActivity() {

    /**
     * Both stay null until onCreate assigns them.
     */
    var viewModel: VM? = null
    var binding: VB? = null

    @CallSuper
    open fun prepare() {}

    @CallSuper
    abstract fun createViewModel(): VM

    @CallSuper
    abstract fun createBinding(inflater: LayoutInflater): VB

    open fun VB.setupUI() {}

    abstract fun VB.handleStates(state: S)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepare()

        viewModel = createViewModel()

        binding = createBinding(layoutInflater).also {
            it.setupUI()
        }

        viewModel?.let { vm ->
            vm.processIntents(getInputChannel().asFlow())
            // A StateFlow replays its current value, so handleStates runs at once with the latest state.
            // Collection ends when lifecycleScope is cancelled.
            vm.getState().onEach { state -> binding?.handleStates(state) }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Should return the same channel on each call, since onCreate and onDestroy each call it and
     * the close must reach the flow being processed.
     */
    abstract fun getInputChannel(): BroadcastChannel<I>

    override fun onDestroy() {
        super.onDestroy()
        // Closing the channel ends the input flow passed to processIntents.
        getInputChannel().close()
    }
}
