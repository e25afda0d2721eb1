/*
 * Converts dispatch counters between entity and domain, passing all five by position.
 */
package ng.softcom.passid.android.repository.mapper

import ng.softcom.passid.android.domain.model.DispatchStats
import ng.softcom.passid.android.repository.model.DispatchStatsEntity

fun DispatchStatsEntity.toDomain() = DispatchStats(total, synchronizedCount, successful, pending, failed)

/**
 * The domain property is named synchronized, while the entity field is named synchronizedCount.
 */
fun DispatchStats.toEntity() = DispatchStatsEntity(total, synchronized, successful, pending, failed)
