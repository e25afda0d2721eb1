/*
 * Builds the navigation action from the form list to the form stats screen, carrying the chosen
 * form's id as a string argument under the key form_id.
 */
package ng.softcom.passid.android.presentation.main.form.list

import android.os.Bundle

import androidx.navigation.NavDirections

import ng.softcom.passid.android.R

class FormListFragmentDirections private constructor() {
  private data class ActionFormSelectDestToFormStatsDest(
    public val formId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_form_select_dest_to_form_stats_dest

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("form_id", this.formId)
      return result
    }
  }

  /**
   * The outer constructor is private, so the factory is the only way to obtain the action.
   */
  public companion object {
    public fun actionFormSelectDestToFormStatsDest(formId: String): NavDirections =
        ActionFormSelectDestToFormStatsDest(formId)
  }
}
