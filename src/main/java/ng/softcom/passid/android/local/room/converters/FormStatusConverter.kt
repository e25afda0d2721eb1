/*
 * Maps a stored text value to the FormStatus constant with that exact name, throwing
 * IllegalArgumentException for any unknown name.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ng.softcom.passid.android.core.enums.FormStatus

object FormStatusConverter {
    @TypeConverter
    @JvmStatic
    fun toFormStatus(value: String) = enumValueOf<FormStatus>(value)
}
