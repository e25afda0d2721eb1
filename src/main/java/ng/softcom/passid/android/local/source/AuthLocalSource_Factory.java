/*
 * Dagger `Factory` for `AuthLocalSource` that stores three providers. On every `get` it resolves
 * the `Context`, the `PassIDDatabase` and the `AccountDao`, and passes them to a new
 * `AuthLocalSource`.
 */
package ng.softcom.passid.android.local.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.local.room.PassIDDatabase;
import ng.softcom.passid.android.local.room.dao.AccountDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthLocalSource_Factory implements Factory<AuthLocalSource> {
  public final Provider<Context> contextProvider;

  public final Provider<PassIDDatabase> passIDDatabaseProvider;

  public final Provider<AccountDao> accountDaoProvider;

  public AuthLocalSource_Factory(Provider<Context> contextProvider,
      Provider<PassIDDatabase> passIDDatabaseProvider, Provider<AccountDao> accountDaoProvider) {
    this.contextProvider = contextProvider;
    this.passIDDatabaseProvider = passIDDatabaseProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AuthLocalSource get() {
    // Providers are resolved in constructor-argument order, context first, so a failing provider
    // stops the call before any instance is built.
    return new AuthLocalSource(contextProvider.get(), passIDDatabaseProvider.get(), accountDaoProvider.get());
  }
}
