package ng.softcom.passid.android.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

/**
 * Each call builds a new AppViewModelFactory; no instance is shared between calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppViewModelFactory_Factory<T extends ViewModel> implements Factory<AppViewModelFactory<T>> {
  @Override
  public AppViewModelFactory<T> get() {
    return new AppViewModelFactory<>(null);
  }
}
