/*
 * Defines the app's dependency component tree, with ApplicationC as the singleton root. The
 * subcomponents are linked by builder entry points, so each parent can create the next child. The
 * chain runs from ApplicationC to ActivityRetainedC, ActivityC, FragmentC and then
 * ViewWithFragmentC, with ViewC reached from ActivityC and ServiceC from ApplicationC. Each
 * component also implements the injector interfaces of the classes it injects, so callers cast a
 * component to get an inject method. Each nested Builder extends the matching Hilt builder
 * interface.
 */
package ng.softcom.passid.android;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ng.softcom.passid.android.presentation.main.MainActivity_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.announcement.detail.AnnouncementDetailFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.announcement.list.AnnouncementListFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.complaint.add.ComplaintAddFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.complaint.list.ComplaintListFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.form.detail.FormDetailFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.form.list.FormListFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.profile.ProfileFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.record.RecordListFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.main.support.SupportFragment_GeneratedInjector;
import ng.softcom.passid.android.presentation.splash.SplashActivity_GeneratedInjector;
import ng.softcom.passid.android.presentation.splash.onboarding.OnboardingActivity_GeneratedInjector;

public final class PassIDApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent{
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Created through the view builder entry point on ActivityC, so views bound here hang off an
   * activity rather than a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent{
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built through the service builder entry point on ApplicationC, so it sits directly under the
   * root and outside the activity chain.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent{
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Implements the nine fragment injector interfaces; a fragment gets an inject method here only
   * if its injector is in this list. It also exposes the fragment view model factory entry point
   * and the builder for ViewWithFragmentC.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AnnouncementDetailFragment_GeneratedInjector, AnnouncementListFragment_GeneratedInjector, ComplaintAddFragment_GeneratedInjector, ComplaintListFragment_GeneratedInjector, FormDetailFragment_GeneratedInjector, FormListFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, RecordListFragment_GeneratedInjector, SupportFragment_GeneratedInjector{
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class ApplicationC implements ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, PassIDApplication_GeneratedInjector{
  }

  /**
   * Sits between ApplicationC and ActivityC; its extra interface is the activity builder entry
   * point, so each ActivityC is created from an ActivityRetainedC.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent{
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the three activities listed, exposes the activity view model factory entry point, and
   * builds both FragmentC and ViewC.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector{
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ViewWithFragmentCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ViewCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ServiceCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface FragmentCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ActivityRetainedCBuilderModule {
  }

  @DisableInstallInCheck
  @dagger.Module
  public interface ActivityCBuilderModule {
  }
}
