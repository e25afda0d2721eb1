/*
 * Builds the SDK's dependency graph from an Application and a DataBeaverSdkSettings passed to the
 * Builder, and both must be set before build. The constructor chains providers in order. The
 * settings instance feeds the FormRenderingViewModel factory, which is put into a one-entry map
 * from view model class to provider. That map feeds one memoized ViewModelFactory. getSettings
 * returns the given settings object, and getViewModelFactory returns the same factory instance on
 * every call.
 */
package ng.softcom.databeaversdk.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ng.softcom.databeaversdk.form.viewmodel.FormRenderingViewModel;
import ng.softcom.databeaversdk.form.viewmodel.FormRenderingViewModel_Factory;
import ng.softcom.databeaversdk.form.viewmodel.factory.ViewModelFactory;
import ng.softcom.databeaversdk.form.viewmodel.factory.ViewModelFactory_Factory;
import ng.softcom.databeaversdk.settings.DataBeaverSdkSettings;

@SuppressWarnings("unchecked")
public final class DaggerDataBeaverSdkComponent implements DataBeaverSdkComponent {
  public final DataBeaverSdkSettings settings;

  public Provider<DataBeaverSdkSettings> settingsProvider;

  public Provider<FormRenderingViewModel> formRenderingViewModelProvider;

  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerDataBeaverSdkComponent(Application applicationParam,
      DataBeaverSdkSettings settingsParam) {
    this.settings = settingsParam;
    this.settingsProvider = InstanceFactory.create(settingsParam);
    this.formRenderingViewModelProvider = new FormRenderingViewModel_Factory(settingsProvider);
    // The raw Provider cast is needed because the map's values are typed Provider<ViewModel>, not
    // Provider<FormRenderingViewModel>. The builder size of 1 matches the single put.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FormRenderingViewModel.class, (Provider) formRenderingViewModelProvider).build();
    // DoubleCheck memoizes only the factory, so one ViewModelFactory is shared per component. Each
    // FormRenderingViewModel request still builds a new view model, because
    // FormRenderingViewModel_Factory.get is not wrapped.
    this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(mapOfClassOfAndProviderOfViewModelProvider));
  }

  public static DataBeaverSdkComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public DataBeaverSdkSettings getSettings() {
    return settings;
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  public static final class Builder implements DataBeaverSdkComponent.Builder {
    public Application app;

    public DataBeaverSdkSettings settings;

    public Builder() {
    }

    @Override
    public Builder application(Application application) {
      this.app = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder settings(DataBeaverSdkSettings settings) {
      this.settings = Preconditions.checkNotNull(settings);
      return this;
    }

    @Override
    public DataBeaverSdkComponent build() {
      // Both application and settings must have been set, or build throws IllegalStateException.
      // The setters have already turned away null.
      Preconditions.checkBuilderRequirement(app, Application.class);
      Preconditions.checkBuilderRequirement(settings, DataBeaverSdkSettings.class);
      return new DaggerDataBeaverSdkComponent(app, settings);
    }
  }
}
