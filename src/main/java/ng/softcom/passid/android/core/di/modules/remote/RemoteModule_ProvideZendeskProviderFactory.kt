/*
 * Supplies ZendeskProvider. On each get() it resolves the Context first and the IAuthLocalSource
 * second, then constructs a new ZendeskProvider from both. Nothing is cached between calls.
 */
package ng.softcom.passid.android.core.di.modules.remote

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.zendesk.ZendeskProvider
import ng.softcom.passid.android.repository.local.IAuthLocalSource

class RemoteModule_ProvideZendeskProviderFactory(
  val module: RemoteModule,
  val contextProvider: Provider<Context>,
  val authLocalSourceProvider: Provider<IAuthLocalSource>
) : Factory<ZendeskProvider> {
  override fun `get`(): ZendeskProvider {
    // Both dependencies are taken from their providers on every call, never stored in fields.
    val context = contextProvider.get()
    val authLocalSource = authLocalSourceProvider.get()
    // The constructor call always yields an object, so this null check never fails for this
    // binding.
    return Preconditions.checkNotNull(
        ZendeskProvider(context, authLocalSource),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
