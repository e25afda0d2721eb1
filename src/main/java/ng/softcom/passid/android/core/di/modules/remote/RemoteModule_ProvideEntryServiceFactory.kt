/*
 * Provides EntryService. On each get() the factory resolves IAuthLocalSource and passes it,
 * together with the EntryService class, to the shared PassIDApiFactory.instance.
 */
package ng.softcom.passid.android.core.di.modules.remote

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.android.remote.api.services.EntryService
import ng.softcom.passid.android.repository.local.IAuthLocalSource

class RemoteModule_ProvideEntryServiceFactory(
  val module: RemoteModule,
  val authLocalSourceProvider: Provider<IAuthLocalSource>
) : Factory<EntryService> {
  override fun `get`(): EntryService {
    // Preconditions.checkNotNull turns a null service into a NullPointerException carrying the
    // fixed message.
    return Preconditions.checkNotNull(
        PassIDApiFactory.instance.createService(EntryService::class.java, authLocalSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
