/*
 * Data class pairing a state string with its list of lgas.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IState

data class StateEntity(
    val state: String,
    val lgas: List<String>
) : IState
