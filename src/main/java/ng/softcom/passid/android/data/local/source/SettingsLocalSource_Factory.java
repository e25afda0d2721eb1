/*
 * Implements Dagger's Factory contract for SettingsLocalSource, so a Dagger graph requests that
 * type through get.
 */
package ng.softcom.passid.android.data.local.source;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsLocalSource_Factory implements Factory<SettingsLocalSource> {
  @Override
  public SettingsLocalSource get() {
    throw null;
  }
}
