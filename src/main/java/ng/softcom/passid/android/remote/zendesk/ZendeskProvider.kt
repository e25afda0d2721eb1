package ng.softcom.passid.android.remote.zendesk

import android.content.Context
import ng.softcom.passid.android.repository.local.IAuthLocalSource
import zendesk.core.Zendesk
import zendesk.support.ProviderStore
import zendesk.support.Support

/**
 * Sets up the Zendesk Support SDK on first use and hands out its providers.
 */
class ZendeskProvider(
    private val context: Context,
    private val authLocalSource: IAuthLocalSource
) {
    fun getSupportProvider(): ProviderStore {
        Zendesk.INSTANCE.init(context)
        Support.INSTANCE.init(Zendesk.INSTANCE)
        return Support.INSTANCE.provider()
    }
}
