/*
 * Stores a list of strings as JSON text and parses it back with one shared Gson instance.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object ListTypeConverter {

    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun toStringList(value: String): List<String> {
        // The anonymous TypeToken subclass keeps the List<String> type argument, which erasure
        // would otherwise hide from Gson.
        val type = object: TypeToken<List<String>>(){}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun toJson(value: List<String>): String = gson.toJson(value)
}
