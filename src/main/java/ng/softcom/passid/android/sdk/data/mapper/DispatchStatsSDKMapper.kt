/*
 * Copies dispatch counters into the library's EnrolmentStats by position, so the argument order
 * must match.
 */
package ng.softcom.passid.android.sdk.data.mapper

import ng.softcom.passid.android.core.models.EnrolmentStats
import ng.softcom.passid.android.domain.model.DispatchStats

fun DispatchStats.mapToLib() = EnrolmentStats(total, synchronized, successful, pending, failed)
