/*
 * Dagger module class passed to every database and DAO factory.
 */
package ng.softcom.passid.android.core.di.modules.local

import dagger.Module

@Module
class LocalModule
