package ng.softcom.passid.android.remote.models.announcement

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id maps to recordId; createdAt stays an unparsed string.
 */
data class AnnouncementRemote(
    @SerializedName("_id")
    var recordId: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("body")
    var body: String,
    @SerializedName("createdAt")
    var createdAt: String
)
