/*
 * Members injector for SplashActivity. injectMembers has an empty body, so it sets no field.
 */
package ng.softcom.passid.android.presentation.splash;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
  }
}
