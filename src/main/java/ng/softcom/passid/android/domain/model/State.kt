/*
 * Domain model that pairs a state name with a list of lgas strings.
 */
package ng.softcom.passid.android.domain.model

import ng.softcom.passid.android.core.models.base.IState

data class State(
    val state: String,
    val lgas: List<String>
) : IState
