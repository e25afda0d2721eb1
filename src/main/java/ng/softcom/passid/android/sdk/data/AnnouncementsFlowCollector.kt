/*
 * Converts each domain announcement in an emitted list with mapToLib and forwards the new list to
 * the wrapped collector. Order and length are kept, and an empty list is forwarded as empty.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.sdk.data.mapper.mapToLib
import ng.softcom.passid.android.core.models.Announcement
import ng.softcom.passid.android.domain.model.Announcement as AnnouncementModel

class AnnouncementsFlowCollector(
    private val collector: FlowCollector<List<Announcement>>
) : FlowCollector<List<AnnouncementModel>> {

    override suspend fun emit(value: List<AnnouncementModel>) {
        collector.emit(value.map { it.mapToLib() })
    }
}
