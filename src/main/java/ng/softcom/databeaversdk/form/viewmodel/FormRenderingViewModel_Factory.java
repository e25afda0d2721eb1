/*
 * Builds a new FormRenderingViewModel on every get call, passing the settings that the held
 * provider returns. Nothing is cached here, so a caller that needs one shared instance has to
 * memoize it.
 */
package ng.softcom.databeaversdk.form.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormRenderingViewModel_Factory implements Factory<FormRenderingViewModel> {
  public final Provider<DataBeaverSdkSettings> settingsProvider;

  @Override
  public FormRenderingViewModel get() {
    return new FormRenderingViewModel(settingsProvider.get());
  }

  public FormRenderingViewModel_Factory(Provider<DataBeaverSdkSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }
}
