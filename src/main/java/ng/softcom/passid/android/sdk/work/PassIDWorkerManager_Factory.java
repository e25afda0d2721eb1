/*
 * Supplies PassIDWorkerManager instances for dependency injection; the Context comes from its
 * provider each time get() runs, and the manager uses it to reach WorkManager.
 */
package ng.softcom.passid.android.sdk.work;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassIDWorkerManager_Factory implements Factory<PassIDWorkerManager> {
  public final Provider<Context> contextProvider;

  public PassIDWorkerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassIDWorkerManager get() {
    return new PassIDWorkerManager(contextProvider.get());
  }
}
