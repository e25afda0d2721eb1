/*
 * Dagger `Factory` that builds a new `RequestLocalSource` on every `get` call, taking its
 * `RequestDao` from the stored provider at call time.
 */
package ng.softcom.passid.android.local.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.local.room.dao.RequestDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestLocalSource_Factory implements Factory<RequestLocalSource> {
  public final Provider<RequestDao> requestDaoProvider;

  public RequestLocalSource_Factory(Provider<RequestDao> requestDaoProvider) {
    this.requestDaoProvider = requestDaoProvider;
  }

  @Override
  public RequestLocalSource get() {
    // Each call yields a distinct instance.
    return new RequestLocalSource(requestDaoProvider.get());
  }
}
