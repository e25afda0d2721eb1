/*
 * Dagger Factory for GetSettings with no fields; get() always throws NullPointerException and
 * returns nothing.
 */
package ng.softcom.passid.android.domain.usecases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSettings_Factory implements Factory<GetSettings> {
  @Override
  public GetSettings get() {
    throw new NullPointerException();
  }
}
