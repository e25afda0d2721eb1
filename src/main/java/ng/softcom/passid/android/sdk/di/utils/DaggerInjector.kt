/*
 * Holds the shared SDKComponent. It must be assigned before first use, or reading it throws
 * UninitializedPropertyAccessException.
 */
package ng.softcom.passid.android.sdk.di.utils

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import ng.softcom.passid.android.sdk.di.SDKComponent

@ExperimentalCoroutinesApi
@FlowPreview
internal object DaggerInjector {
    lateinit var component: SDKComponent
}
