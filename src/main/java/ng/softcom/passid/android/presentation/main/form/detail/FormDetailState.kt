/*
 * View model states: Idle at start, an Error with its cause, or a FetchedForm.
 */
package ng.softcom.passid.android.presentation.main.form.detail

import ng.softcom.passid.android.core.models.Form

sealed class FormDetailState {
  object Idle : FormDetailState()
  data class Error(val error: Throwable) : FormDetailState()
  data class FetchedForm(val form: Form) : FormDetailState()
}
