/*
 * Dagger members injector for the fragment; injectMembers leaves the instance untouched, so no
 * fields are set here.
 */
package ng.softcom.passid.android.presentation.main.complaint.list;

import dagger.MembersInjector;

public final class ComplaintListFragment_MembersInjector implements MembersInjector<ComplaintListFragment> {
  @Override
  public void injectMembers(ComplaintListFragment instance) {

  }
}
