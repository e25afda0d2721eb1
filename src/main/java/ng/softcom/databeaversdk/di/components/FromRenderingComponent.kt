package ng.softcom.databeaversdk.di.components

import dagger.Component

import ng.softcom.databeaversdk.di.scope.FromRenderingScope

/**
 * Bindings scoped FromRenderingScope get one instance per component instance.
 */
@Component
@FromRenderingScope
interface FromRenderingComponent {

}
