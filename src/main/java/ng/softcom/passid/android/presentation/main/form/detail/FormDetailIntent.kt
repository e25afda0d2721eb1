/*
 * Requests the view model accepts: load a form by id, or start enrolment for one.
 */
package ng.softcom.passid.android.presentation.main.form.detail

sealed class FormDetailIntent {
  data class FetchForm(val formId: String) : FormDetailIntent()
  data class Enrol(val formId: String) : FormDetailIntent()
}
