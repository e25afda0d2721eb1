/*
 * Dagger members injector for the fragment; injectMembers leaves the instance untouched, so no
 * fields are set here.
 */
package ng.softcom.passid.android.presentation.main.form.detail;

import dagger.MembersInjector;

public final class FormDetailFragment_MembersInjector implements MembersInjector<FormDetailFragment> {
  @Override
  public void injectMembers(FormDetailFragment instance) {

  }
}
