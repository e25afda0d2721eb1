/*
 * Dagger `MembersInjector` for `MainActivity` whose `injectMembers` leaves the instance untouched,
 * so no fields are set through it.
 */
package ng.softcom.passid.android.presentation.main;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {

  }
}
