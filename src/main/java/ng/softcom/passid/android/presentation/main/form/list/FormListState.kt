/*
 * Models the form list screen as one of four states: idle, loading, a fetched list of forms, or a
 * failure.
 */
package ng.softcom.passid.android.presentation.main.form.list

import ng.softcom.passid.android.core.models.Form

sealed class FormListState {
    object Idle : FormListState()
    object FetchingForms : FormListState()

    data class FetchedForms(val forms: List<Form>) : FormListState()

    data class Error(val error: Throwable) : FormListState()
}
