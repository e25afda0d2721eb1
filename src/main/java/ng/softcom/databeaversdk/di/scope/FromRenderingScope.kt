/*
 * Custom Dagger scope annotation, kept at runtime, used by FromRenderingComponent.
 */
package ng.softcom.databeaversdk.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FromRenderingScope
