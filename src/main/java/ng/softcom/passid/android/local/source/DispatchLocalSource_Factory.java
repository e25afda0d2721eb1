/*
 * Dagger `Factory` that creates a fresh `DispatchLocalSource` for each `get` call from an
 * `EntryDao` and a `DispatchDao`, each fetched from its provider only when `get` runs.
 */
package ng.softcom.passid.android.local.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.local.room.dao.DispatchDao;
import ng.softcom.passid.android.local.room.dao.EntryDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DispatchLocalSource_Factory implements Factory<DispatchLocalSource> {
  public final Provider<EntryDao> entryDaoProvider;

  public final Provider<DispatchDao> dispatchDaoProvider;

  public DispatchLocalSource_Factory(Provider<EntryDao> entryDaoProvider,
      Provider<DispatchDao> dispatchDaoProvider) {
    this.entryDaoProvider = entryDaoProvider;
    this.dispatchDaoProvider = dispatchDaoProvider;
  }

  @Override
  public DispatchLocalSource get() {
    // Argument order must match the `DispatchLocalSource` constructor: the entry DAO first, then
    // the dispatch DAO.
    return new DispatchLocalSource(entryDaoProvider.get(), dispatchDaoProvider.get());
  }
}
