/*
 * Member injector for RecordListFragment whose injectMembers assigns nothing to the instance.
 */
package ng.softcom.passid.android.presentation.main.record;

import dagger.MembersInjector;

public final class RecordListFragment_MembersInjector implements MembersInjector<RecordListFragment> {
  @Override
  public void injectMembers(RecordListFragment instance) {
  }
}
