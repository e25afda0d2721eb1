/*
 * Gson-mapped state holding its name and a list of city names.
 */
package ng.softcom.databeaver.models.location

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("StateName") var stateName: String,
    @SerializedName("Cities") var cities: List<String>
)
