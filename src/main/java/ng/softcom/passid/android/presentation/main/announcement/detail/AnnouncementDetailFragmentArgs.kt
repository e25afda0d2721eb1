/*
 * Turns the navigation argument bundle into a typed holder with a required, non-null announcement
 * id.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnnouncementDetailFragmentArgs(
        val announcementId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementDetailFragmentArgs {
            // The class loader is set before reading values out of the bundle.
            bundle.classLoader = AnnouncementDetailFragmentArgs::class.java.classLoader
            val __announcementId : String?
            if (bundle.containsKey("announcement_id")) {
                __announcementId = bundle.getString("announcement_id")
                if (__announcementId == null) {
                    throw IllegalArgumentException("Argument \"announcement_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"announcement_id\" is missing and does not have an android:defaultValue")
            }
            return AnnouncementDetailFragmentArgs(__announcementId)
        }
    }
}
