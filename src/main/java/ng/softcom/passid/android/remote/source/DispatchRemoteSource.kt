/*
 * Loads the dispatches for one id along with their dashboard stats, then joins the two into
 * DispatchEntity objects that each carry an enrolment count. The forms request runs first, and the
 * stats request runs only after it succeeds. A failure in either is logged, mapped to a message
 * with FormsErrorMapper or DashboardErrorMapper and rethrown, so no partial list is returned.
 */
package ng.softcom.passid.android.remote.source

import ng.softcom.passid.android.remote.mapper.toDispatchEntity
import javax.inject.Inject

import ng.softcom.android.utils.remote.RemoteUtils
import ng.softcom.passid.android.remote.api.services.DispatchService
import ng.softcom.passid.android.repository.model.DispatchEntity
import ng.softcom.passid.android.repository.remote.IDispatchRemoteSource

import timber.log.Timber

class DispatchRemoteSource @Inject constructor(
    private val dispatchService: DispatchService
) : IDispatchRemoteSource {

    override suspend fun fetchDispatches(id: String): List<DispatchEntity> {
        val dispatches = try {
            val response = dispatchService.getForms(id)

            if (response.success) {
                // A successful response with null data counts as an empty list rather than an
                // error.
                response.data ?: listOf()
            } else {
                throw Exception(
                    response.message
                        ?: response.error?.toString()
                        ?: "An unexpected server error has occurred. Please contact support."
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            val msg = RemoteUtils.extractErrorMessage(
                throwable = e,
                errorMapper = FormsErrorMapper
            )
            throw Throwable(msg, e)
        }

        val stats = try {
            val response = dispatchService.getDashboard(id)

            if (response.success) {
                response.data ?: listOf()
            } else {
                throw Exception(
                    response.message
                        ?: response.error?.toString()
                        ?: "An unexpected server error has occurred. Please contact support."
                )
            }
        } catch (e: Throwable) {
            Timber.e(e)
            val msg = RemoteUtils.extractErrorMessage(
                throwable = e,
                errorMapper = DashboardErrorMapper
            )
            throw Throwable(msg, e)
        }

        // Each dispatch is converted with the whole dispatch list passed to the mapper.
        return dispatches.map { remote ->
            val entity = remote.toDispatchEntity(dispatches)

            // The join on dispatchId is a linear search: the first matching stat wins, and a
            // dispatch without a stat gets 0. For example, stats [a→5] give dispatch a 5 and
            // dispatch b 0.
            entity.totalEnrolments = stats.find {
                it.dispatchId == entity.dispatchId
            }?.totalEnrolled ?: 0

            entity
        }
    }
}
