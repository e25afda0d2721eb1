/*
 * Instruction text with its attachments, made Parcelable by Parcelize so it can pass between
 * Android components.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverInstructions(
    val attachments: List<DataBeaverAttachment>,
    val instructions: String
): Parcelable
