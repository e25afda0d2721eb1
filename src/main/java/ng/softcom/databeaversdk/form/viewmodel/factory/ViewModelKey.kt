package ng.softcom.databeaversdk.form.viewmodel.factory

import dagger.MapKey

@Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey
