/*
 * Member injector for FormListFragment whose injectMembers sets nothing on the instance it
 * receives.
 */
package ng.softcom.passid.android.presentation.main.form.list;

import dagger.MembersInjector;

public final class FormListFragment_MembersInjector implements MembersInjector<FormListFragment> {
  @Override
  public void injectMembers(FormListFragment instance) {
  }
}
