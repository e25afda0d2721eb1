/*
 * Member injector for SupportFragment; injectMembers sets no field on the instance passed in.
 */
package ng.softcom.passid.android.presentation.main.support;

import dagger.MembersInjector;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  @Override
  public void injectMembers(SupportFragment instance) {
  }
}
