/*
 * Reads a stored string back as the FingerprintOption constant of exactly that name, and an
 * unknown name throws IllegalArgumentException.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ng.softcom.passid.android.core.enums.FingerprintOption

object FingerprintOptionConverter {
    @TypeConverter
    @JvmStatic
    fun toFingerprintOption(value: String) = enumValueOf<FingerprintOption>(value)
}
