/*
 * This subclass captures the generic type, a list of maps, so that Gson can deserialize options
 * into it.
 */
package ng.softcom.passid.android.remote.mapper

import com.google.gson.reflect.TypeToken

class OptionsTypeToken : TypeToken<List<Map<Any, Any>>>()
