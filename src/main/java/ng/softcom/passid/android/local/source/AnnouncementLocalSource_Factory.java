/*
 * Dagger `Factory` that builds a new `AnnouncementLocalSource` on each `get` call, taking its
 * `AnnouncementDao` from the stored provider at that moment rather than at construction.
 */
package ng.softcom.passid.android.local.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.local.room.dao.AnnouncementDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnnouncementLocalSource_Factory implements Factory<AnnouncementLocalSource> {
  public final Provider<AnnouncementDao> announcementDaoProvider;

  public AnnouncementLocalSource_Factory(Provider<AnnouncementDao> announcementDaoProvider) {
    this.announcementDaoProvider = announcementDaoProvider;
  }

  @Override
  public AnnouncementLocalSource get() {
    // Nothing is cached here, so two calls give two instances.
    return new AnnouncementLocalSource(announcementDaoProvider.get());
  }
}
