/*
 * Holds a dispatch as read from the server's JSON. SerializedName binds each property to its JSON
 * key, so properties such as name, form and organizationName read the wire keys formName,
 * formStructure and companyName.
 */
package ng.softcom.passid.android.remote.models.dispatch

import com.google.gson.annotations.SerializedName

/**
 * form keeps the whole formStructure object as a map with string keys, with no typed model.
 */
data class DispatchRemote(
    @SerializedName(value = "_id")
    var _id: String,
    @SerializedName(value = "formName")
    var name: String,
    @SerializedName(value = "formStructure")
    var form: Map<String, Any>,
    @SerializedName(value = "companyName")
    var organizationName: String?,
    @SerializedName(value = "status")
    var status: String,
    @SerializedName(value = "titleFields")
    var titleFields: List<String>?,
    @SerializedName(value = "children")
    var childDispatches: List<String>?,
    @SerializedName(value = "expiryDuration")
    var expiryDuration: Long?,
    @SerializedName(value = "faceOption")
    var faceOption: String? = null,
    @SerializedName(value = "fingerprintOption")
    var fingerprintOption: String? = null,
    @SerializedName(value = "signatureOption")
    var signatureOption: String? = null
)
