/*
 * Mutable per-dispatch counters; since all fields are var, equals and hashCode change whenever a
 * count is updated.
 */
package ng.softcom.passid.android.domain.model

import ng.softcom.passid.android.core.models.base.IDispatchStats

data class DispatchStats(
    var total: Int,
    var synchronized: Int,
    var successful: Int,
    var pending: Int,
    var failed: Int
) : IDispatchStats {

    override fun toString(): String =
        "DispatchStats(total=$total, synchronized=$synchronized, successful=$successful, pending=$pending, failed=$failed)"
}
