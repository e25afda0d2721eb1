/*
 * Dagger members injector for the fragment; injectMembers leaves the instance untouched, so no
 * fields are set here.
 */
package ng.softcom.passid.android.presentation.main.complaint.add;

import dagger.MembersInjector;

public final class ComplaintAddFragment_MembersInjector implements MembersInjector<ComplaintAddFragment> {
  @Override
  public void injectMembers(ComplaintAddFragment instance) {

  }
}
