/*
 * Dagger map key that files a view model binding under its class, for lookup by ViewModelFactory.
 */
package ng.softcom.databeaversdk.form.viewmodel.factory

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
