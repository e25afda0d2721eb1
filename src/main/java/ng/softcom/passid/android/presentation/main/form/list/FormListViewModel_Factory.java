/*
 * Raw Dagger Factory whose get method throws instead of returning an object.
 */
package ng.softcom.passid.android.presentation.main.form.list;

import dagger.internal.Factory;

public final class FormListViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
