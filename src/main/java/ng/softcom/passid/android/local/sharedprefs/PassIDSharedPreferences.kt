/*
 * Base class for preference stores, in which every subclass shares one private SharedPreferences
 * file opened from the given Context.
 */
package ng.softcom.passid.android.local.sharedprefs

import android.content.Context
import android.content.SharedPreferences

abstract class PassIDSharedPreferences(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("PassID_SDK", Context.MODE_PRIVATE)

    companion object {

    }
}
