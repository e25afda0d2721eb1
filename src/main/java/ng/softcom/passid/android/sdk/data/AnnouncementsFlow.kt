/*
 * Adapts a flow of domain announcement lists into a flow of library Announcement lists. Collecting
 * it collects the upstream through an AnnouncementsFlowCollector, which converts each emitted list
 * before passing it on.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.domain.model.Announcement as AnnouncementModel

class AnnouncementsFlow(
    private val upstream: Flow<List<AnnouncementModel>>
) : Flow<List<Announcement>> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<Announcement>>) {
        // Nothing runs until collect is called, and each collect call starts its own collection of
        // upstream with a new collector.
        upstream.collect(
            AnnouncementsFlowCollector(
                collector
            )
        )
    }
}
