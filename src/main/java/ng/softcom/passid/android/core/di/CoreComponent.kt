/*
 * Declares a Dagger singleton component whose six getters hand out the domain repository
 * interfaces to code outside the graph. Each getter returns whatever Dagger binds for that
 * interface. The @Singleton scope on the component means any singleton-scoped binding is built
 * once and shared by every getter call on the same component instance.
 */
package ng.softcom.passid.android.core.di

import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ng.softcom.passid.android.domain.repository.IAnnouncementRepository
import ng.softcom.passid.android.domain.repository.IAuthRepository
import ng.softcom.passid.android.domain.repository.IDispatchRepository
import ng.softcom.passid.android.domain.repository.IEntryRepository
import ng.softcom.passid.android.domain.repository.IRequestRepository
import ng.softcom.passid.android.domain.repository.IStateRepository

@ExperimentalCoroutinesApi
@Component
@Singleton
interface CoreComponent {

    fun getAuthRepository(): IAuthRepository

    fun getEntryRepository(): IEntryRepository

    fun getDispatchRepository(): IDispatchRepository

    fun getStateRepository(): IStateRepository

    fun getRequestRepository(): IRequestRepository

    fun getAnnouncementRepository(): IAnnouncementRepository
}
