/*
 * Dagger factory that builds a new AnnouncementRemoteSource on every get call, first asking its
 * provider for an AnnouncementService. The factory keeps no instance between calls.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.api.services.AnnouncementService;

public final class AnnouncementRemoteSource_Factory implements Factory {
  public final Provider<AnnouncementService> announcementServiceProvider;

  public AnnouncementRemoteSource_Factory(Provider<AnnouncementService> announcementServiceProvider) {
    this.announcementServiceProvider = announcementServiceProvider;
  }

  @Override
  public Object get() {
    return new AnnouncementRemoteSource(announcementServiceProvider.get());
  }
}
