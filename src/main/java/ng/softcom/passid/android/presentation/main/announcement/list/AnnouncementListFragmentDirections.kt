/*
 * Builds the navigation directions from the list screen to the detail screen. The companion
 * factory wraps an announcement id in a private data class. That class reports the nav-graph
 * action id and a bundle carrying the id under "announcement_id".
 */
package ng.softcom.passid.android.presentation.main.announcement.list

import android.os.Bundle
import androidx.navigation.NavDirections
import ng.softcom.passid.android.R

class AnnouncementListFragmentDirections private constructor() {
  private data class ActionAnnouncementListDestToAnnouncementDetailDest(
    val announcementId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_announcement_list_dest_to_announcement_detail_dest

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("announcement_id", this.announcementId)
      return result
    }
  }

  companion object {
    fun actionAnnouncementListDestToAnnouncementDetailDest(announcementId: String): NavDirections =
        ActionAnnouncementListDestToAnnouncementDetailDest(announcementId)
  }
}
