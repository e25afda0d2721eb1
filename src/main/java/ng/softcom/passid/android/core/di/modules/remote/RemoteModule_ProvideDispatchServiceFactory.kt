/*
 * Produces DispatchService for injection. The IAuthLocalSource is resolved through its provider on
 * each call, so every request sees whatever that provider currently returns.
 */
package ng.softcom.passid.android.core.di.modules.remote

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.android.remote.api.services.DispatchService
import ng.softcom.passid.android.repository.local.IAuthLocalSource

class RemoteModule_ProvideDispatchServiceFactory(
  val module: RemoteModule,
  val authLocalSourceProvider: Provider<IAuthLocalSource>
) : Factory<DispatchService> {
  override fun `get`(): DispatchService {
    // The service comes from PassIDApiFactory.instance. A null result fails here with a
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        PassIDApiFactory.instance.createService(DispatchService::class.java, authLocalSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
