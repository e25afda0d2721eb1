/*
 * Dagger Factory for GetEntries; it holds no providers, and every get() call throws
 * NullPointerException.
 */
package ng.softcom.passid.android.domain.usecases.entry;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEntries_Factory implements Factory<GetEntries> {
  @Override
  public GetEntries get() {
    throw new NullPointerException();
  }
}
