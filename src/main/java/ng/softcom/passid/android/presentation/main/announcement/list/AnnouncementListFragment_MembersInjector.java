/*
 * Dagger members injector for the fragment; injectMembers leaves the instance untouched, so no
 * fields are set here.
 */
package ng.softcom.passid.android.presentation.main.announcement.list;

import dagger.MembersInjector;

public final class AnnouncementListFragment_MembersInjector implements MembersInjector<AnnouncementListFragment> {
  @Override
  public void injectMembers(AnnouncementListFragment instance) {

  }
}
