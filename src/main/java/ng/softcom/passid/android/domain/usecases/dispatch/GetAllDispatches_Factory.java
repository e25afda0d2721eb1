/*
 * Dagger Factory for GetAllDispatches that stores no providers; each get() call throws
 * NullPointerException rather than returning.
 */
package ng.softcom.passid.android.domain.usecases.dispatch;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllDispatches_Factory implements Factory<GetAllDispatches> {
  @Override
  public GetAllDispatches get() {
    throw new NullPointerException();
  }
}
