/*
 * Tells Dagger how to build the remote-layer objects. All six API services come from the shared
 * PassIDApiFactory.instance through createService, which receives the service's class and the
 * injected IAuthLocalSource. ZendeskProvider and Compressor are built directly from the Android
 * Context. None of the @Provides methods has a scope annotation, so Dagger calls the method again
 * for each injection instead of reusing a result.
 */
package ng.softcom.passid.android.core.di.modules.remote

import android.content.Context
import dagger.Module
import dagger.Provides
import ng.softcom.passid.android.remote.api.PassIDApiFactory
import ng.softcom.passid.android.remote.api.services.AnnouncementService
import ng.softcom.passid.android.remote.api.services.AuthService
import ng.softcom.passid.android.remote.api.services.DeviceService
import ng.softcom.passid.android.remote.api.services.DispatchService
import ng.softcom.passid.android.remote.api.services.EntryService
import ng.softcom.passid.android.remote.api.services.StateService
import ng.softcom.passid.android.remote.utils.Compressor
import ng.softcom.passid.android.remote.zendesk.ZendeskProvider
import ng.softcom.passid.android.repository.local.IAuthLocalSource

@Module
class RemoteModule {

    @Provides
    fun provideZendeskProvider(context: Context, authLocalSource: IAuthLocalSource): ZendeskProvider = ZendeskProvider(context, authLocalSource)
    /**
     * Every service method hands the same IAuthLocalSource binding to createService, so changing
     * that binding changes what all six services receive.
     */
    @Provides
    fun provideAuthService(authLocalSource: IAuthLocalSource): AuthService = PassIDApiFactory.instance.createService(AuthService::class.java, authLocalSource)
    @Provides
    fun provideDeviceService(authLocalSource: IAuthLocalSource): DeviceService = PassIDApiFactory.instance.createService(DeviceService::class.java, authLocalSource)

    @Provides
    fun provideAnnouncementService(authLocalSource: IAuthLocalSource): AnnouncementService = PassIDApiFactory.instance.createService(AnnouncementService::class.java, authLocalSource)

    @Provides
    fun provideEntryService(authLocalSource: IAuthLocalSource): EntryService = PassIDApiFactory.instance.createService(EntryService::class.java, authLocalSource)

    @Provides
    fun provideDispatchService(authLocalSource: IAuthLocalSource): DispatchService = PassIDApiFactory.instance.createService(DispatchService::class.java, authLocalSource)

    @Provides
    fun provideStateService(authLocalSource: IAuthLocalSource): StateService = PassIDApiFactory.instance.createService(StateService::class.java, authLocalSource)


    /**
     * The return type is inferred as Compressor, and Dagger uses this inferred type as the binding
     * key.
     */
    @Provides
    fun provideCompressor(context: Context) = Compressor(context)

}
