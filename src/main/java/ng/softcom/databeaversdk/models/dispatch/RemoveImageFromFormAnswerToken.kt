/*
 * Subclassing captures List<String> as a full generic type that Gson can deserialize into.
 */
package ng.softcom.databeaversdk.models.dispatch

import com.google.gson.reflect.TypeToken

class RemoveImageFromFormAnswerToken: TypeToken<List<String>>() {}
