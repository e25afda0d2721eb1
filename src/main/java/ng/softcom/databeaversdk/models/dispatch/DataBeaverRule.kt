/*
 * A visibility rule: when the owning element's selected label matches value, action ("hide" or
 * "show") sets the visibility of the element looked up by target. conditionEquals treats "equals",
 * "equal" and "contains" as one flag.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverRule(
    val condition: String,
    val value: String,
    val action: String,
    val target: String
) : Parcelable {

    /**
     * Derived from condition; Parcelize rebuilds it through the constructor instead of parceling it.
     */
    val conditionEquals: Boolean = condition == "equals" || condition == "contains" || condition == "equal"

    /**
     * conditionEquals is also compared, but equal conditions always give equal flags, so it never
     * changes the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataBeaverRule

        if (condition != other.condition) return false
        if (value != other.value) return false
        if (action != other.action) return false
        if (target != other.target) return false
        return conditionEquals == other.conditionEquals
    }

    /**
     * Hashes the same fields as equals, so equal rules hash alike; "equal" and "equals" still hash
     * apart.
     */
    override fun hashCode(): Int {
        var result = condition.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + conditionEquals.hashCode()
        return result
    }
}
