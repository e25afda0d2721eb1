/*
 * Lets Room store a Calendar as its epoch milliseconds in a Long column, passing null through
 * unchanged in both directions.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import java.util.Calendar
import kotlin.jvm.JvmStatic

object CalendarTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toCalendar(value: Long?) = value?.let {
        // Each read builds a new instance in the default time zone and locale, so only the instant
        // itself is restored.
        Calendar.getInstance().also {
            cal -> cal.timeInMillis = value
        }
    }

    @TypeConverter
    @JvmStatic
    fun toTimestamp(calendar: Calendar?) = calendar?.timeInMillis
}
