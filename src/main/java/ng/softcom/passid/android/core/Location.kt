/*
 * Holds one immutable latitude/longitude pair, compared by value; toString gives e.g.
 * Location(lat=6.5, long=3.3).
 */
package ng.softcom.passid.android.core

data class Location(val latitude: Double, val longitude: Double) {

    override fun toString(): String {
        return StringBuilder("Location(lat=")
            .append(latitude)
            .append(", long=")
            .append(longitude)
            .append(")")
            .toString()
    }

}
