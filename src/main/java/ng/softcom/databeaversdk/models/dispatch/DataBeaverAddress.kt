/*
 * Holds a three-part address and makes it Parcelable by hand, so writeToParcel and
 * createFromParcel must handle the fields in one shared order.
 */
package ng.softcom.databeaversdk.models.dispatch

import android.os.Parcel
import android.os.Parcelable

data class DataBeaverAddress(
    val houseNumber: String = "",
    val nearestLandMark: String = "",
    val streetAddress: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DataBeaverAddress> {
        override fun createFromParcel(parcel: Parcel): DataBeaverAddress {
            // A null string read back becomes an empty string, which matches the constructor
            // defaults.
            return DataBeaverAddress(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<DataBeaverAddress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are read back by position in the order houseNumber, nearestLandMark, streetAddress.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseNumber)
        parcel.writeString(nearestLandMark)
        parcel.writeString(streetAddress)
    }
}
