package ng.softcom.passid.android.core.di.scopes

import javax.inject.Scope

/**
 * Custom scope for application-level singletons.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AppScope
