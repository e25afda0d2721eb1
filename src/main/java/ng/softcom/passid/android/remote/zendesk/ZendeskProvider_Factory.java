/*
 * Dagger factory for ZendeskProvider whose get throws a NullPointerException through throw null.
 */
package ng.softcom.passid.android.remote.zendesk;

import dagger.internal.Factory;

public final class ZendeskProvider_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
