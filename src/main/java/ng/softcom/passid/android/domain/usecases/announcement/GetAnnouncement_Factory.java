/*
 * Dagger Factory for GetAnnouncement that stores no providers; each get() call throws
 * NullPointerException rather than returning.
 */
package ng.softcom.passid.android.domain.usecases.announcement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAnnouncement_Factory implements Factory<GetAnnouncement> {
  @Override
  public GetAnnouncement get() {
    throw new NullPointerException();
  }
}
