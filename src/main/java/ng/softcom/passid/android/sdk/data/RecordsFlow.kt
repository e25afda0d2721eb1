/*
 * Wraps a flow of entry lists as a flow of Record lists. Collecting it collects upstream through a
 * RecordsFlowCollector, which converts each list before handing it on.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Record
import ng.softcom.passid.android.domain.model.Entry as EntryModel

class RecordsFlow(
    private val upstream: Flow<List<EntryModel>>
) : Flow<List<Record>> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<List<Record>>) {
        upstream.collect(
            RecordsFlowCollector(
                collector
            )
        )
    }
}
