/*
 * Gson adapter for nullable Ints that reads JSON null as null and reads numbers sent either as
 * numbers or as strings.
 */
package ng.softcom.databeaversdk.utils

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class IntegerTypeAdapter : TypeAdapter<Int?>() {
    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Int? {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }
        return try {
            // nextString also takes numeric tokens, so 5 and "5" both give 5; "" gives 0.
            val number = jsonReader.nextString()
            if (number == "") 0 else number.toInt()
        } catch (e: NumberFormatException) {
            // Text like "5.5" or "abc" becomes Gson's syntax error.
            throw JsonSyntaxException(e)
        }
    }

    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, value: Int?) {
        if (value == null) {
            jsonWriter.nullValue()
            return
        }
        jsonWriter.value((value as Int?)!!)
    }
}
