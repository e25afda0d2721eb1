/*
 * Lists intents the form list sends; FetchForms requests a reload.
 */
package ng.softcom.passid.android.presentation.main.form.list

sealed class FormListIntent {
    object FetchForms : FormListIntent()
}
