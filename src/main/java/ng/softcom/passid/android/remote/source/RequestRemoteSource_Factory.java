/*
 * Dagger factory that builds a new RequestRemoteSource on each get call, around the
 * ZendeskProvider its stored provider returns.
 */
package ng.softcom.passid.android.remote.source;

import dagger.internal.Factory;

import javax.inject.Provider;

import ng.softcom.passid.android.remote.zendesk.ZendeskProvider;

public final class RequestRemoteSource_Factory implements Factory {
  public final Provider<ZendeskProvider> zendeskProvider;

  public RequestRemoteSource_Factory(Provider<ZendeskProvider> zendeskProvider) {
    this.zendeskProvider = zendeskProvider;
  }

  @Override
  public Object get() {
    return new RequestRemoteSource(zendeskProvider.get());
  }
}
