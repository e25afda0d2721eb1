/*
 * Implements Dagger's Factory contract for SettingsRepository, so a Dagger graph requests that
 * type through get.
 */
package ng.softcom.passid.android.data.repository.source;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  @Override
  public SettingsRepository get() {
    throw null;
  }
}
