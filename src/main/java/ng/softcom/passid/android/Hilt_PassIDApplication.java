/*
 * Base Application that owns the app-wide dependency component and injects the PassIDApplication
 * instance from it during onCreate. componentManager builds the component through its supplier,
 * and generatedComponent hands it out. onCreate casts the component to the injector interface
 * before the platform startup runs.
 */
package ng.softcom.passid.android;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class Hilt_PassIDApplication extends Application implements
    GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          DaggerPassIDApplication_HiltComponents_ApplicationC.Builder builder =
              new DaggerPassIDApplication_HiltComponents_ApplicationC.Builder();
          // Sets the builder's ApplicationContextModule to wrap this Application; the check would
          // throw if the module were null.
          Preconditions.checkBuilderRequirement(
              builder.applicationContextModule = new ApplicationContextModule(Hilt_PassIDApplication.this),
              ApplicationContextModule.class);
          return new DaggerPassIDApplication_HiltComponents_ApplicationC(builder.applicationContextModule);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((PassIDApplication_GeneratedInjector) generatedComponent()).inject((PassIDApplication) this);
    super.onCreate();
  }
}
