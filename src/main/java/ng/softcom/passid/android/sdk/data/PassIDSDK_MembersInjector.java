package ng.softcom.passid.android.sdk.data;

import dagger.MembersInjector;

/**
 * injectMembers has an empty body, so the instance passed in is left unchanged.
 */
public final class PassIDSDK_MembersInjector implements MembersInjector<PassIDSDK> {
  @Override
  public void injectMembers(PassIDSDK instance) {
  }
}
