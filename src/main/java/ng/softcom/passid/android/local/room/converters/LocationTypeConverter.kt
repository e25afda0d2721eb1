/*
 * Stores a Location as "latitude,longitude" text and splits it back on the comma, with null
 * mapping to null both ways.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ng.softcom.passid.android.core.Location

object LocationTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toLocation(value: String?): Location? {
        return value?.let {
            // For "6.5,3.4", it[0] gives latitude 6.5 and it[1] gives longitude 3.4. Text without
            // a comma throws IndexOutOfBoundsException, and a non-numeric part throws
            // NumberFormatException.
            value.split(",").let {
                Location(
                    it[0].toDouble(),
                    it[1].toDouble()
                )
            }
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromLocation(location: Location?) = location?.let { arrayOf(it.latitude, it.longitude).joinToString(",") }
}
