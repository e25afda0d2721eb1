/*
 * Gson deserializer for ApiError that accepts the error field in several shapes. Null gives null,
 * a primitive becomes the message, and an object supplies a message and a map from field to error
 * text.
 */
package ng.softcom.passid.android.remote.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ng.softcom.passid.android.remote.models.ApiError

/**
 * Reads the server's "error" field, which is either a plain message or an object with a message
 * and per-field errors.
 */
class ErrorMessageTypeAdapter : JsonDeserializer<ApiError> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ApiError? {
        return when {
            json == null || json.isJsonNull -> null
            // A bare "Invalid token" becomes the message; a number such as 401 becomes "401".
            json.isJsonPrimitive -> ApiError(message = json.asString)
            json.isJsonObject -> {
                val error = json.asJsonObject
                ApiError(
                    message = error.get("message")?.takeIf { it.isJsonPrimitive }?.asString,
                    errors = error.get("errors")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
                        ?.associate { (field, message) ->
                            field to if (message.isJsonPrimitive) message.asString else message.toString()
                        }
                )
            }
            else -> ApiError(message = json.toString())
        }
    }
}
