/*
 * Provides StateService. Each get() fetches an IAuthLocalSource from its provider and uses it to
 * create the service through PassIDApiFactory.instance.createService.
 */
package ng.softcom.passid.android.core.di.modules.remote

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.android.remote.api.services.StateService
import ng.softcom.passid.android.repository.local.IAuthLocalSource

class RemoteModule_ProvideStateServiceFactory(
  val module: RemoteModule,
  val authLocalSourceProvider: Provider<IAuthLocalSource>
) : Factory<StateService> {
  override fun `get`(): StateService {
    // A null from createService stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PassIDApiFactory.instance.createService(StateService::class.java, authLocalSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
