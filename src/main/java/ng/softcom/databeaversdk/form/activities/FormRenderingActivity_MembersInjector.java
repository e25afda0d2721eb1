/*
 * Sets the settings and viewModelFactory fields of a FormRenderingActivity. injectMembers takes
 * one value from each provider held since construction, settings first, and passes it to a static
 * setter. Other components can call those setters directly with values they already hold, as
 * DaggerFromRenderingComponent does.
 */
package ng.softcom.databeaversdk.form.activities;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings;

public final class FormRenderingActivity_MembersInjector implements MembersInjector<FormRenderingActivity> {
  private final Provider<DataBeaverSdkSettings> settingsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FormRenderingActivity_MembersInjector(Provider<DataBeaverSdkSettings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FormRenderingActivity> create(
      Provider<DataBeaverSdkSettings> settingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FormRenderingActivity_MembersInjector(settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FormRenderingActivity instance) {
    // The providers are asked at injection time, not at construction, so each injection gets what
    // they return at that moment.
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSettings(FormRenderingActivity instance, DataBeaverSdkSettings settings) {
    // Assigns the activity's field directly, so the field must be visible from this package.
    instance.settings = settings;
  }

  public static void injectViewModelFactory(FormRenderingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
