/*
 * Dagger `Factory` declaration for `AnnouncementDetailViewModel` that holds no providers, so its
 * `get` method receives no dependencies to pass along.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})

public final class AnnouncementDetailViewModel_Factory implements Factory<AnnouncementDetailViewModel> {
  @Override
  public AnnouncementDetailViewModel get() {
    throw null;
  }
}
