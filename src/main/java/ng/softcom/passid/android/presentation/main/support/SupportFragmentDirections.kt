/*
 * Builds the NavDirections for the actions that leave the support screen. Two actions carry no
 * arguments. The complaint list action puts its ComplaintListType into a Bundle under
 * "complaint_list_type", which the receiving destination reads back.
 */
package ng.softcom.passid.android.presentation.main.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ng.softcom.passid.android.R
import ng.softcom.passid.android.presentation.main.complaint.list.ComplaintListType

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class SupportFragmentDirections private constructor() {
  public data class ActionSupportDestToComplaintListDest(
    val complaintListType: ComplaintListType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_support_dest_to_complaint_list_dest

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, and a Kotlin enum is Serializable through
        // java.lang.Enum, so an enum lands in the second branch.
        if (Parcelable::class.java.isAssignableFrom(ComplaintListType::class.java)) {
          result.putParcelable("complaint_list_type", this.complaintListType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplaintListType::class.java)) {
          result.putSerializable("complaint_list_type", this.complaintListType as Serializable)
        } else {
          // The failure surfaces when navigate asks for the arguments, not when the directions are
          // built.
          throw UnsupportedOperationException(ComplaintListType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }

  public companion object {
    public fun actionSupportDestToComplaintAddDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_support_dest_to_complaint_add_dest)

    public fun actionSupportDestToAnnouncementListDest(): NavDirections =
        ActionOnlyNavDirections(R.id.action_support_dest_to_announcement_list_dest)

    public fun actionSupportDestToComplaintListDest(
      complaintListType: ComplaintListType
    ): NavDirections = ActionSupportDestToComplaintListDest(complaintListType)
  }
}
