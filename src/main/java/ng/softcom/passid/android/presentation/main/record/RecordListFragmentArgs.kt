/*
 * Reads this screen's navigation arguments from a Bundle into a typed value holding a form id and
 * a RecordListType. Both keys are required and non-null: a missing key or a null value throws
 * IllegalArgumentException rather than yielding defaults.
 */
package ng.softcom.passid.android.presentation.main.record

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class RecordListFragmentArgs(
  val formId: String,
  val recordListType: RecordListType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecordListFragmentArgs {
      // Sets the class loader before any value is read, so stored custom types can be restored
      // from the Bundle.
      bundle.setClassLoader(RecordListFragmentArgs::class.java.classLoader)
      val __formId : String?
      if (bundle.containsKey("form_id")) {
        __formId = bundle.getString("form_id")
        if (__formId == null) {
          throw IllegalArgumentException("Argument \"form_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"form_id\" is missing and does not have an android:defaultValue")
      }
      val __recordListType : RecordListType?
      if (bundle.containsKey("record_list_type")) {
        // Enums are Serializable, so for RecordListType this check always passes and the value is
        // read directly.
        if (Parcelable::class.java.isAssignableFrom(RecordListType::class.java) ||
            Serializable::class.java.isAssignableFrom(RecordListType::class.java)) {
          __recordListType = bundle.get("record_list_type") as RecordListType?
        } else {
          throw UnsupportedOperationException(RecordListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recordListType == null) {
          throw IllegalArgumentException("Argument \"record_list_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"record_list_type\" is missing and does not have an android:defaultValue")
      }
      // Only reached when both values are present and non-null.
      return RecordListFragmentArgs(__formId, __recordListType)
    }
  }
}
