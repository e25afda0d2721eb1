/*
 * Implements Dagger's Factory for LocationManager, with no fields or dependencies.
 */
package ng.softcom.databeaversdk.managers;

import dagger.internal.Factory;

public final class LocationManager_Factory implements Factory<LocationManager> {
  @Override
  public LocationManager get() {
    throw null;
  }
}
