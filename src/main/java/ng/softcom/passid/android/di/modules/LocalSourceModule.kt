/*
 * Hilt module installed in the singleton component; it declares no bindings.
 */
package ng.softcom.passid.android.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class LocalSourceModule
