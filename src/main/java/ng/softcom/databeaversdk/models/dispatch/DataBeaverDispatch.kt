/*
 * Describes a dispatched form task: its form, its instructions, schedule dates kept as strings,
 * and expected entries with budget amounts. It is parcelled by the Parcelize plugin.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverDispatch(
    val _id: String,
    val colour: String,
    val createdAt: String,
    val createdBy: String,
    val dispatchType: String,
    val dueDate: String,
    val form: DataBeaverForm,
    val frequency: String,
    val instructions: DataBeaverInstructions,
    val modifiedBy: String,
    val name: String,
    val project: String,
    val startDate: String,
    val status: String,
    val updatedAt: String,
    val totalExpectedEntries: Int,
    val amountPerEntry: Long,
    val totalBudget: Long
) : Parcelable {

    /**
     * Exact match on "suspended"; every other status counts as not suspended.
     */
    val isSuspended get() = status == "suspended"
}
