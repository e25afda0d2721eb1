/*
 * Stateless Dagger module object that is passed to the worker factory provider.
 */
package ng.softcom.passid.android.sdk.di.modules

import dagger.Module

@Module
object WorkModule
