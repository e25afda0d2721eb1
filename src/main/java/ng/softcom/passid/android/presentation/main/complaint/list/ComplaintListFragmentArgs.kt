/*
 * Builds the fragment's arguments from a navigation Bundle. fromBundle requires the
 * complaint_list_type key, a Parcelable or Serializable type, and a non-null value, throwing for
 * each failure before it wraps the value.
 */
package ng.softcom.passid.android.presentation.main.complaint.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class ComplaintListFragmentArgs(
    val complaintListType: ComplaintListType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintListFragmentArgs {
            // Uses the app's class loader so the bundle can unmarshal the app-defined
            // ComplaintListType.
            bundle.classLoader =
                ComplaintListFragmentArgs::class.java.classLoader
            val __complaintListType: ComplaintListType?
            if (bundle.containsKey("complaint_list_type")) {
                // Enum classes implement Serializable, so an enum type passes this check.
                if (Parcelable::class.java.isAssignableFrom(ComplaintListType::class.java)
                    || Serializable::class.java.isAssignableFrom(ComplaintListType::class.java)
                ) {
                    // A value of another type stored under this key fails this cast with
                    // ClassCastException.
                    __complaintListType =
                        bundle.get("complaint_list_type") as ComplaintListType?
                } else {
                    throw UnsupportedOperationException("${ComplaintListType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__complaintListType == null) {
                    throw IllegalArgumentException("Argument \"complaint_list_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"complaint_list_type\" is missing and does not have an android:defaultValue")
            }
            return ComplaintListFragmentArgs(
                __complaintListType
            )
        }
    }
}
