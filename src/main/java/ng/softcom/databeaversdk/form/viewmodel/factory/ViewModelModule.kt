/*
 * Binds FormRenderingViewModel into the Dagger map of view model providers under its class key,
 * which ViewModelFactory reads to construct it.
 */
package ng.softcom.databeaversdk.form.viewmodel.factory

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ng.softcom.databeaversdk.form.viewmodel.FormRenderingViewModel

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(FormRenderingViewModel::class)
    abstract fun bindFormRenderingViewModel(viewModel: FormRenderingViewModel): ViewModel
}
