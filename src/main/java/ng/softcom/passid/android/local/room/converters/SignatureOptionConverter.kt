/*
 * Turns a stored string into the SignatureOption constant with that exact name, and any unknown
 * name throws IllegalArgumentException.
 */
package ng.softcom.passid.android.local.room.converters

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic
import ng.softcom.passid.android.core.enums.SignatureOption

object SignatureOptionConverter {
    @TypeConverter
    @JvmStatic
    fun toSignatureOption(value: String) = enumValueOf<SignatureOption>(value)
}
