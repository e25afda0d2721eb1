/*
 * Holds five mutable counters for a dispatch as IDispatchStats.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IDispatchStats

/**
 * DispatchEntity defaults to an instance with every counter set to zero.
 */
data class DispatchStatsEntity(
    var total: Int,
    var synchronizedCount: Int,
    var successful: Int,
    var pending: Int,
    var failed: Int
) : IDispatchStats
