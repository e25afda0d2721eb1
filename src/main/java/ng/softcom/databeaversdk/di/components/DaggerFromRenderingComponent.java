/*
 * Injects a FormRenderingActivity with values taken from a parent DataBeaverSdkComponent that is
 * given to the Builder. inject writes the settings and the ViewModelProvider.Factory into the
 * activity through the static members-injector setters. Both values are read from the parent
 * component again on each inject call.
 */
package ng.softcom.databeaversdk.di.components;

import dagger.internal.Preconditions;
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity;
import ng.softcom.databeaversdk.form.activities.FormRenderingActivity_MembersInjector;

public final class DaggerFromRenderingComponent implements FromRenderingComponent {
  public final DataBeaverSdkComponent dataBeaverSdkComponent;

  private DaggerFromRenderingComponent(DataBeaverSdkComponent dataBeaverSdkComponentParam) {
    this.dataBeaverSdkComponent = dataBeaverSdkComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FormRenderingActivity activity) {
    injectFormRenderingActivity(activity);
  }

  private FormRenderingActivity injectFormRenderingActivity(FormRenderingActivity instance) {
    // Settings is written before getViewModelFactory is called. So a null factory from the parent
    // leaves the activity with settings set but no factory, and each null aborts with
    // NullPointerException carrying the quoted message.
    FormRenderingActivity_MembersInjector.injectSettings(instance, Preconditions.checkNotNull(dataBeaverSdkComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    FormRenderingActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(dataBeaverSdkComponent.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public DataBeaverSdkComponent dataBeaverSdkComponent;

    public Builder() {
    }

    public Builder dataBeaverSdkComponent(DataBeaverSdkComponent dataBeaverSdkComponent) {
      this.dataBeaverSdkComponent = Preconditions.checkNotNull(dataBeaverSdkComponent);
      return this;
    }

    public FromRenderingComponent build() {
      // build throws IllegalStateException unless a parent component was given.
      Preconditions.checkBuilderRequirement(dataBeaverSdkComponent, DataBeaverSdkComponent.class);
      return new DaggerFromRenderingComponent(dataBeaverSdkComponent);
    }
  }
}
