/*
 * Turns a flow of form detail intents into changes on one MutableStateFlow that starts at Idle.
 * Nothing happens until processIntents is called. Intents are collected in viewModelScope, so
 * handling stops when the view model is cleared. Enrol hands the form id to PassID and touches
 * state only on failure, while FetchForm loads the form and publishes FetchedForm or Error.
 */
package ng.softcom.passid.android.presentation.main.form.detail

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ng.softcom.passid.android.common.views.BaseViewModel
import ng.softcom.passid.android.lib.PassID

@ExperimentalCoroutinesApi
@FlowPreview
class FormDetailViewModel @Inject constructor(val passID: PassID) : BaseViewModel<
        FormDetailState, FormDetailIntent
        >() {

    // getState returns this same mutable flow, so observers see every assignment made below.
    private val state = MutableStateFlow<FormDetailState>(FormDetailState.Idle)
    override fun getState() = state
    override fun processIntents(intents: Flow<FormDetailIntent>) {
        intents.onEach {
            when (it) {
                is FormDetailIntent.Enrol -> passID.startEnrolment(it.formId, null, viewModelScope, onError = {
                    state.value = FormDetailState.Error(it)
                })
                is FormDetailIntent.FetchForm -> viewModelScope.launch {
                    // Each fetch runs in its own coroutine, so overlapping fetches can finish out
                    // of order. If onError fires and getForm then returns null, this assignment
                    // keeps that error instead of "Form not found."
                    var fetchError: FormDetailState? = null
                    state.value = passID.sdk.getForm(it.formId, onError = {
                            fetchError = FormDetailState.Error(it)
                            state.value = FormDetailState.Error(it)
                        })
                        .let {
                            it?.let {
                                FormDetailState.FetchedForm(it)
                            } ?: fetchError ?: FormDetailState.Error(Throwable("Form not found."))
                        }
                }
            }
        }
            .launchIn(viewModelScope)
    }
}
