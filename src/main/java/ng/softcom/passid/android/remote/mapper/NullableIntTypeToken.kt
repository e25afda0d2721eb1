/*
 * This subclass captures the type Int? so that Gson can read it at runtime.
 */
package ng.softcom.passid.android.remote.mapper

import com.google.gson.reflect.TypeToken

class NullableIntTypeToken : TypeToken<Int?>()
