/*
 * Parcelable pair of an attachment type and its URL.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBeaverAttachment(
    val type: String,
    val url: String
) : Parcelable
