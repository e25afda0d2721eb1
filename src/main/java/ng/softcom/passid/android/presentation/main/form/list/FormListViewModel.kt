/*
 * Turns FetchForms intents into state changes: each intent sets FetchingForms, then collects the
 * SDK's forms flow and publishes FetchedForms for every emitted list, or Error if that flow fails.
 * The intent stream and each fetch are launched in viewModelScope, so both stop when the view
 * model is cleared.
 */
package ng.softcom.passid.android.presentation.main.form.list

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.core.models.Form
import ng.softcom.passid.android.lib.PassID

@ExperimentalCoroutinesApi
@FlowPreview
class FormListViewModel @Inject constructor(
    private val passID: PassID
) : BaseViewModel<FormListState, FormListIntent>() {

    /**
     * Keeps the last emitted list for callers that read it directly; it stays empty until a fetch
     * emits.
     */
    var forms: List<Form> = emptyList()
        private set

    private val state = MutableStateFlow<FormListState>(FormListState.Idle)
    override fun getState() = state

    override fun processIntents(intents: Flow<FormListIntent>) {
        intents.onEach { intent ->
            when (intent) {
                is FormListIntent.FetchForms -> {
                    state.value = FormListState.FetchingForms

                    // Each FetchForms starts a new collection without cancelling earlier ones.
                    // Because catch sits before onEach, it handles failures from getForms only.
                    passID.sdk.getForms()
                        .catch {
                            state.value = FormListState.Error(it)
                        }
                        .onEach {
                            forms = it
                            state.value = FormListState.FetchedForms(it)
                        }
                        .launchIn(viewModelScope)
                }
            }
        }.launchIn(viewModelScope)
    }
}
