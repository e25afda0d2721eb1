/*
 * Dagger component in FromRenderingScope that depends on DataBeaverSdkComponent and injects into
 * FormRenderingActivity, drawing on what the parent component exposes.
 */
package ng.softcom.databeaversdk.di.components

import dagger.Component

import ng.softcom.databeaversdk.di.scope.FromRenderingScope
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity

@Component(dependencies = [DataBeaverSdkComponent::class])
@FromRenderingScope
interface FromRenderingComponent {
    fun inject(activity: FormRenderingActivity)
}
