/*
 * Stores a string-keyed map in one JSON text column and rebuilds it on read. It then reshapes
 * Gson's loose value types so numbers come back as Int and other scalars as String.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object MapTypeConverter {

    private val gson = Gson()

    // Gson reads every number as Double: turn them into Int, other scalars into String,
    // and normalize nested maps (also those inside lists) in place.
    private fun normalizeValues(map: MutableMap<String, Any>): MutableMap<String, Any> {
        // Writing over existing keys is not a structural change, so it does not break the forEach;
        // for example {"n":3.7,"b":true} becomes {n=3, b="true"}.
        map.forEach { (key, value) ->
            map[key] = when (value) {
                is Double -> value.toInt()
                is List<*> -> value.map { it!! }.toMutableList().also { list ->
                    list.forEachIndexed { index, elem ->
                        if (elem is Map<*, *>) {
                            // Only maps inside a list get normalized, and other list elements keep
                            // Gson's types, so a number directly in a list stays a Double.
                            list[index] = normalizeValues(
                                elem.mapKeys {
                                    it.key as String
                                }.mapValues { it.value!! }.toMutableMap()
                            )
                        }
                    }
                }
                is Map<*, *> -> normalizeValues(value.mapKeys { it.key as String }.mapValues { it.value!! }.toMutableMap())
                else -> value.toString()
            }
        }
        return map
    }

    @TypeConverter
    @JvmStatic
    fun toMap(value: String): Map<String, Any> {
        val type = object: TypeToken<Map<Any, Any>>(){}.type
        // Returns the same map instance that normalizeValues rewrote in place.
        return normalizeValues(gson.fromJson(value, type))
    }

    @TypeConverter
    @JvmStatic
    fun toJson(value: Map<String, Any?>): String = gson.toJson(value)
}
