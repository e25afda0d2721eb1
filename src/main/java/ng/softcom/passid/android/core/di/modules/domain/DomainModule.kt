/*
 * Dagger module interface that declares no bindings of its own.
 */
package ng.softcom.passid.android.core.di.modules.domain

import dagger.Module

@Module
interface DomainModule
