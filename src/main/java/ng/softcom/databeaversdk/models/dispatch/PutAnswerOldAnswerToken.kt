/*
 * Subclassing captures MutableList<String> as a full generic type that Gson can deserialize into.
 */
package ng.softcom.databeaversdk.models.dispatch

import com.google.gson.reflect.TypeToken

class PutAnswerOldAnswerToken: TypeToken<MutableList<String>>() {}
