/*
 * Hilt object module for the singleton component, opted into experimental coroutine and Flow APIs,
 * with no provider methods.
 */
package ng.softcom.passid.android.di.modules

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Module
@InstallIn(SingletonComponent::class)
@ExperimentalCoroutinesApi
@FlowPreview
object PassIDModule
