/*
 * Raw Dagger Factory whose get method throws instead of returning an object.
 */
package ng.softcom.passid.android.presentation.main.support;

import dagger.internal.Factory;

public final class SupportViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
