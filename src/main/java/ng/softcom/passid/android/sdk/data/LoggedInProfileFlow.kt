/*
 * Exposes a flow of accounts as a flow of Profile values. Collection is handed to upstream with a
 * LoggedInProfileFlowCollector, which converts each account as it arrives.
 */
package ng.softcom.passid.android.sdk.data

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ng.softcom.passid.android.core.models.Profile
import ng.softcom.passid.android.domain.model.Account as AccountModel

class LoggedInProfileFlow(
    private val upstream: Flow<AccountModel>
) : Flow<Profile> {

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Profile>) {
        upstream.collect(LoggedInProfileFlowCollector(collector))
    }
}
