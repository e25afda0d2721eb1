/*
 * Dagger `MembersInjector` for `AnnouncementDetailFragment`; `injectMembers` has an empty body, so
 * passing a fragment to it changes nothing.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class AnnouncementDetailFragment_MembersInjector implements MembersInjector<AnnouncementDetailFragment> {
  @Override
  public void injectMembers(AnnouncementDetailFragment instance) {

  }
}
