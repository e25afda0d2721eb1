/*
 * Models one form element that Gson reads from JSON and that is passed between Android components
 * as a Parcelable. The raw nullable fields mirror the JSON keys, and the public getters replace
 * null with false, an empty string, 0 or an empty list. Selected, hasError,
 * validationErrorMessage, answer and the hidden flag are mutable state that changes while the form
 * is used. Equality and hashing are written by hand over the same subset of fields, so the two
 * must be changed together.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Parcelize builds the parceling code from the primary constructor only, so the getters below are
 * not written. Answer is a RawValue, so at runtime it must hold a type that Parcel.writeValue
 * accepts.
 */
@Parcelize
data class DataBeaverElement(
    @SerializedName("enabled") private val _enabled: Boolean?,
    @SerializedName("hint") private val _hint: String?,
    @SerializedName("isMandatory") private val _isMandatory: Boolean?,
    @SerializedName("label") private val _label: String?,
    @SerializedName("maxLength") private val _maxLength: Int?,
    @SerializedName("minLength") private val _minLength: Int?,
    @SerializedName("pos") private val _pos: Int?,
    @SerializedName(
        value = "options",
        alternate = ["ratings"]
    ) private val _options: List<DataBeaverOption>?,
    @SerializedName("withPhoto") val _withPhoto: Boolean?,
    var selected: Boolean,
    @SerializedName("type") private val _type: String?,
    @SerializedName(
        value = "logics",
        alternate = ["rules"]
    ) val _rules: List<DataBeaverRule>?,
    @SerializedName("format") private val _format: String?,
    @SerializedName("formattedNumeric") val _formattedNumeric: Boolean?,
    @SerializedName("other") val _other: Boolean?,
    @SerializedName("multipleUpload") val _multipleUpload: Boolean?,
    @SerializedName("unique_id") private val _unique_id: String?,
    @SerializedName("hidden") private var _hidden: Boolean?,
    var hasError: Boolean,
    var validationErrorMessage: String?,
    var answer: @RawValue Any?
) : Parcelable {

    /**
     * Set by the rules; the same value as isHiddenFlag, which comes from the "hidden" key.
     */
    @IgnoredOnParcel
    var isHidden: Boolean
        get() = _hidden ?: false
        set(value) {
            // Writing _hidden also changes isHiddenFlag, which reads the same field, and the value
            // survives parceling because _hidden is a constructor property.
            _hidden = value
        }

    /**
     * Gson fills _options from either the "options" key or the "ratings" key, and a missing key
     * reads here as an empty list.
     */
    @IgnoredOnParcel
    val options: List<DataBeaverOption>
        get() = _options ?: emptyList()

    @IgnoredOnParcel
    val isEnabled: Boolean
        get() = _enabled ?: false

    @IgnoredOnParcel
    val format: String
        get() = _format ?: ""

    @IgnoredOnParcel
    val hint: String
        get() = _hint ?: ""

    @IgnoredOnParcel
    val label: String
        get() = _label ?: ""

    /**
     * A missing length limit reads as 0, the same as an explicit 0.
     */
    @IgnoredOnParcel
    val maxLength: Int
        get() = _maxLength ?: 0

    @IgnoredOnParcel
    val minLength: Int
        get() = _minLength ?: 0

    @IgnoredOnParcel
    val pos: Int
        get() = _pos ?: 0

    @IgnoredOnParcel
    val type: String
        get() = _type ?: ""

    @IgnoredOnParcel
    val uniqueId: String
        get() = _unique_id ?: ""

    @IgnoredOnParcel
    val isHiddenFlag: Boolean
        get() = _hidden ?: false

    @IgnoredOnParcel
    val formattedNumeric: Boolean
        get() = _formattedNumeric ?: false

    @IgnoredOnParcel
    val isMandatory: Boolean
        get() = _isMandatory ?: false

    /**
     * A getter, not a stored field: Gson builds elements without running their initializers.
     */
    @IgnoredOnParcel
    val gson: Gson
        get() = Gson()

    // Equality covers only the identifying and state fields, not options, rules or display flags.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataBeaverElement

        // The comparisons use the defaulted getters, so an element whose enabled value is null
        // equals one whose value is false when all else matches.
        if (isEnabled != other.isEnabled) return false
        if (isMandatory != other.isMandatory) return false
        if (label != other.label) return false
        if (maxLength != other.maxLength) return false
        if (minLength != other.minLength) return false
        if (pos != other.pos) return false
        if (selected != other.selected) return false
        if (type != other.type) return false
        if (uniqueId != other.uniqueId) return false
        if (hasError != other.hasError) return false
        if (validationErrorMessage != other.validationErrorMessage) return false
        // Answer is compared with its own runtime equals, so two answers count as equal only if
        // their concrete type says so.
        if (answer != other.answer) return false

        return true
    }

    /**
     * The same twelve values as in equals are combined by multiplying by 31 and adding, so equal
     * elements get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + isMandatory.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + maxLength
        result = 31 * result + minLength
        result = 31 * result + pos
        result = 31 * result + selected.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + hasError.hashCode()
        // A null message or a null answer adds 0.
        result = 31 * result + (validationErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }
}
