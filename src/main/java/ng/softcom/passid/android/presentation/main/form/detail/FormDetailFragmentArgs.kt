/*
 * Holds the form_id navigation argument for the detail screen. fromBundle rebuilds it from a
 * Bundle, and it rejects a missing or null form_id with IllegalArgumentException.
 */
package ng.softcom.passid.android.presentation.main.form.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class FormDetailFragmentArgs(
  val formId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormDetailFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = FormDetailFragmentArgs::class.java.classLoader
      val formId : String?
      if (bundle.containsKey("form_id")) {
        formId = bundle.getString("form_id")
        if (formId == null) {
          throw IllegalArgumentException("Argument \"form_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot be used.
        throw IllegalArgumentException("Required argument \"form_id\" is missing and does not have an android:defaultValue")
      }
      return FormDetailFragmentArgs(formId)
    }
  }
}
