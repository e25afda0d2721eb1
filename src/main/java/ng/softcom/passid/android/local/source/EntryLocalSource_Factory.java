/*
 * Dagger `Factory` for `EntryLocalSource`, which needs a `DispatchLocalSource` besides two DAOs.
 * `get` resolves all three providers and builds a new instance each time it is called.
 */
package ng.softcom.passid.android.local.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.local.room.dao.EntryDao;
import ng.softcom.passid.android.local.room.dao.EntryElementDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EntryLocalSource_Factory implements Factory<EntryLocalSource> {
  // Provides another local source rather than a DAO, so resolving it can in turn run whatever
  // factory backs this provider before `EntryLocalSource` is built.
  public final Provider<DispatchLocalSource> dispatchLocalSourceProvider;

  public final Provider<EntryDao> entryDaoProvider;

  public final Provider<EntryElementDao> entryElementDaoProvider;

  public EntryLocalSource_Factory(Provider<DispatchLocalSource> dispatchLocalSourceProvider,
      Provider<EntryDao> entryDaoProvider, Provider<EntryElementDao> entryElementDaoProvider) {
    this.dispatchLocalSourceProvider = dispatchLocalSourceProvider;
    this.entryDaoProvider = entryDaoProvider;
    this.entryElementDaoProvider = entryElementDaoProvider;
  }

  @Override
  public EntryLocalSource get() {
    return new EntryLocalSource(dispatchLocalSourceProvider.get(), entryDaoProvider.get(), entryElementDaoProvider.get());
  }
}
