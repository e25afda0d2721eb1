/*
 * Holds one page of records from a list reply, together with the count and with page and limit
 * kept as strings.
 */
package ng.softcom.passid.android.remote.models

import com.google.gson.annotations.SerializedName

data class PaginatedResponse<T> (
    @SerializedName("count") var count: Int,
    @SerializedName("limit") var limit: String,
    @SerializedName("page") var page: String,
    @SerializedName("records") var records: List<T>,
)
