/*
 * Keeps only the "_id" of a submitted entry from the server's reply.
 */
package ng.softcom.passid.android.remote.models.entry

import com.google.gson.annotations.SerializedName

data class SubmitEntryRemote(
    @SerializedName(value = "_id") var entryId: String
)
