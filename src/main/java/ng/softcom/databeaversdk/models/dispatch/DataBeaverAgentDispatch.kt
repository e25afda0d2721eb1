/*
 * Pairs a dispatch with one recipient's delivery state and entry counters, and is parcelled
 * through the Parcelize plugin.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverAgentDispatch(
    val _id: String,
    val createdAt: String,
    val dispatch: DataBeaverDispatch,
    val read: Boolean,
    val recalled: Boolean,
    val recipient: String,
    val status: String,
    val suspended: Boolean,
    val updatedAt: String,
    val pending: Int,
    val accepted: Int,
    val rejected: Int,
    val offline: Int,
    val draft: Int,
    var lastEntryFetch: Long,
    var lastEntrySubmission: Long
) : Parcelable {

    /**
     * True only for the exact lowercase status "removed"; any other status string gives false.
     */
    val removed get() = status == "removed"
}
