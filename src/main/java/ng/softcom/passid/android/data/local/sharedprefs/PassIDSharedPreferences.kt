/*
 * Base class that opens the private "PassID_APP" preferences file at construction, so every
 * subclass reads and writes the same store.
 */
package ng.softcom.passid.android.data.local.sharedprefs

import android.content.Context
import android.content.SharedPreferences

abstract class PassIDSharedPreferences(context: Context) {
    val sharedPreferences: SharedPreferences

    companion object {
        private const val PASSID_PREFERENCES = "PassID_APP"
    }

    init {
        sharedPreferences = context.getSharedPreferences(PASSID_PREFERENCES, Context.MODE_PRIVATE)
    }
}
