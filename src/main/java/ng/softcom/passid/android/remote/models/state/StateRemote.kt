/*
 * Holds a state name and its list of LGA names parsed from JSON, and implements IState.
 */
package ng.softcom.passid.android.remote.models.state

import com.google.gson.annotations.SerializedName

import ng.softcom.passid.android.core.models.base.IState

data class StateRemote(
    @SerializedName(value = "state") var stateName: String,
    @SerializedName(value = "lgas") var lgaNames: List<String>,
) : IState
