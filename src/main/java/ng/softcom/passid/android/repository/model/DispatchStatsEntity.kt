package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IDispatchStats

/**
 * Nothing here ties the four counters to total.
 */
data class DispatchStatsEntity(
    override var total: Int,
    override var synchronized: Int,
    override var successful: Int,
    override var pending: Int,
    override var failed: Int
) : IDispatchStats
