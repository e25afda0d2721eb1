/*
 * Dagger Factory for GetAllAnnouncements that stores no providers; each get() call throws
 * NullPointerException rather than returning.
 */
package ng.softcom.passid.android.domain.usecases.announcement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllAnnouncements_Factory implements Factory<GetAllAnnouncements> {
  @Override
  public GetAllAnnouncements get() {
    throw new NullPointerException();
  }
}
