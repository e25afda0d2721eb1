/*
 * Dagger `Factory` that wraps a `StateDao` provider and returns a new `StateLocalSource` built
 * around the resolved DAO each time `get` is called.
 */
package ng.softcom.passid.android.local.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.local.room.dao.StateDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StateLocalSource_Factory implements Factory<StateLocalSource> {
  public final Provider<StateDao> stateDaoProvider;

  public StateLocalSource_Factory(Provider<StateDao> stateDaoProvider) {
    this.stateDaoProvider = stateDaoProvider;
  }

  @Override
  public StateLocalSource get() {
    // The DAO is fetched here, not in the constructor.
    return new StateLocalSource(stateDaoProvider.get());
  }
}
