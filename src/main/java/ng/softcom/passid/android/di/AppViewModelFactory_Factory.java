/*
 * Dagger Factory that builds a new AppViewModelFactory on each get() call, handing it the stored
 * Provider itself rather than a ViewModel obtained from that Provider.
 */
package ng.softcom.passid.android.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppViewModelFactory_Factory<T extends ViewModel> implements Factory<AppViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  public AppViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AppViewModelFactory<T> get() {
    return new AppViewModelFactory<>(viewModelProvider);
  }
}
