package ng.softcom.databeaversdk.form.viewmodel.factory

import dagger.Module

/**
 * Abstract so Dagger never instantiates it; it can hold only abstract or static bindings.
 */
@Module
abstract class ViewModelModule
