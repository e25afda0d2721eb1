/*
 * Member injector for ProfileFragment; injectMembers leaves the given instance unchanged.
 */
package ng.softcom.passid.android.presentation.main.profile;

import dagger.MembersInjector;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  @Override
  public void injectMembers(ProfileFragment instance) {
  }
}
