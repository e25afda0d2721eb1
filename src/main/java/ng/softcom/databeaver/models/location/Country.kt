/*
 * Gson-mapped country holding its name and the states it contains.
 */
package ng.softcom.databeaver.models.location

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("CountryName") var countryName: String,
    @SerializedName("States") var states: List<State>
)
