/*
 * Raw Dagger Factory whose get method throws instead of returning an object.
 */
package ng.softcom.passid.android.presentation.main.profile;

import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
