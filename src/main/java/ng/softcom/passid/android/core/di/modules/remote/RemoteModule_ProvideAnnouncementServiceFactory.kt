/*
 * Supplies AnnouncementService to the graph. Each get() call first pulls an IAuthLocalSource from
 * its provider, then asks PassIDApiFactory.instance to create the service with it.
 */
package ng.softcom.passid.android.core.di.modules.remote

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.android.remote.api.services.AnnouncementService
import ng.softcom.passid.android.repository.local.IAuthLocalSource

class RemoteModule_ProvideAnnouncementServiceFactory(
  val module: RemoteModule,
  val authLocalSourceProvider: Provider<IAuthLocalSource>
) : Factory<AnnouncementService> {
  override fun `get`(): AnnouncementService {
    // If createService returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of injecting null.
    return Preconditions.checkNotNull(
        PassIDApiFactory.instance.createService(AnnouncementService::class.java, authLocalSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
