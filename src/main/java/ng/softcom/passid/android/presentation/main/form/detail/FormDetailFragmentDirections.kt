/*
 * Builds the navigation action from the form statistics destination to the record list, packing a
 * form id and a record list type into a Bundle. Callers must use the companion factory because the
 * outer class and the action type are both private.
 */
package ng.softcom.passid.android.presentation.main.form.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ng.softcom.passid.android.R
import ng.softcom.passid.android.presentation.main.record.RecordListType

class FormDetailFragmentDirections private constructor() {
  private data class ActionFormStatsDestToRecordListDest(
    public val formId: String,
    public val recordListType: RecordListType
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_form_stats_dest_to_record_list_dest

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("form_id", this.formId)
        // Parcelable is checked before Serializable. If RecordListType is neither, building the
        // arguments throws, so a record list type must implement one of the two.
        if (Parcelable::class.java.isAssignableFrom(RecordListType::class.java)) {
          result.putParcelable("record_list_type", this.recordListType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecordListType::class.java)) {
          result.putSerializable("record_list_type", this.recordListType as Serializable)
        } else {
          throw UnsupportedOperationException(RecordListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }

  public companion object {
    public fun actionFormStatsDestToRecordListDest(formId: String,
        recordListType: RecordListType): NavDirections =
        ActionFormStatsDestToRecordListDest(formId, recordListType)
  }
}
