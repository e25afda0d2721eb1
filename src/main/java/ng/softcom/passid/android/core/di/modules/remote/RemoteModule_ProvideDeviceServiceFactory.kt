/*
 * Supplies DeviceService. Each get() obtains IAuthLocalSource from its provider and passes it with
 * the DeviceService class to PassIDApiFactory.instance.createService.
 */
package ng.softcom.passid.android.core.di.modules.remote

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.android.remote.api.services.DeviceService
import ng.softcom.passid.android.repository.local.IAuthLocalSource

class RemoteModule_ProvideDeviceServiceFactory(
  val module: RemoteModule,
  val authLocalSourceProvider: Provider<IAuthLocalSource>
) : Factory<DeviceService> {
  /**
   * checkNotNull raises a NullPointerException with this message if createService yields null.
   */
  override fun `get`(): DeviceService = Preconditions.checkNotNull(
      PassIDApiFactory.instance.createService(DeviceService::class.java, authLocalSourceProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method")
}
