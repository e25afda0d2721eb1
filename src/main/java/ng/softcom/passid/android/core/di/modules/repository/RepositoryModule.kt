/*
 * Abstract Dagger module with no declarations, so it adds no bindings.
 */
package ng.softcom.passid.android.core.di.modules.repository

import dagger.Module
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Module
@ExperimentalCoroutinesApi
abstract class RepositoryModule{

}
