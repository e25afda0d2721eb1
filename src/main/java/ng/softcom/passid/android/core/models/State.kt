/*
 * Pairs a state name with its lgas list, exposed through IState.
 */
package ng.softcom.passid.android.core.models

import ng.softcom.passid.android.core.models.base.IState

data class State(
    val state: String,
    val lgas: List<String>
) : IState
