/*
 * Dagger Factory for the form detail view model, typed as a raw Object provider.
 */
package ng.softcom.passid.android.presentation.main.form.detail;

import dagger.internal.Factory;

public final class FormDetailViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
