package ng.softcom.passid.android.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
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
abstract class BaseFragment<S, I, VB : ViewBinding, VM : BaseViewModel<S, I>> : Fragment() {

    var viewModel: VM? = null
    var binding: VB? = null

    @CallSuper
    open fun onViewDestroyed() {}

    @CallSuper
    abstract fun createViewModel(): VM

    @CallSuper
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun VB.setupUI() {}

    abstract fun VB.handleStates(state: S)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView has set viewModel and binding. If viewModel is null,
        // nothing is collected. This lifecycleScope belongs to the view, so collection
        // stops when the view is destroyed and starts again when it is recreated.
        viewModel?.getState()?.onEach { state -> binding?.handleStates(state) }
            ?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = createViewModel()
        binding = createBinding(inflater, container).also {
            it.setupUI()
        }
        // This runs on every onCreateView, so a recreated view calls processIntents again.
        viewModel?.processIntents(getInputChannel().asFlow())

        return binding?.root
    }

    abstract fun getInputChannel(): BroadcastChannel<I>

    override fun onDestroy() {
        super.onDestroy()
        // The input channel is closed only in onDestroy, not when the view is destroyed.
        getInputChannel().close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
