package ng.softcom.databeaversdk.form.activities;

import dagger.MembersInjector;

public final class FormRenderingActivity_MembersInjector implements MembersInjector<FormRenderingActivity> {
  @Override
  public void injectMembers(FormRenderingActivity instance) {
  }
}
