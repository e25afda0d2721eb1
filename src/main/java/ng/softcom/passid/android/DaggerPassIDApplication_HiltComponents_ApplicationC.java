/*
 * Builds the app's dependency graph as nested component classes for the application,
 * activity-retained, activity, fragment, view and service levels. Every level below the
 * application is made by its own builder, taken from the level above. One PassID, memoized by
 * getPassID, is handed to activities and to every view model. On first use, activity and fragment
 * inject methods create a SwitchingProvider keyed by an integer id, keep it in a volatile field,
 * and wrap it in an AppViewModelFactory set on the target's viewModelFactory field. The settings
 * objects (SettingsLocalSource, SettingsRepository and the use cases) are built anew from the
 * application Context for each injection or get call.
 */
package ng.softcom.passid.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import ng.softcom.passid.android.data.local.source.SettingsLocalSource;
import ng.softcom.passid.android.data.repository.source.SettingsRepository;
import ng.softcom.passid.android.di.AppViewModelFactory;
import ng.softcom.passid.android.di.modules.PassIDModule_ProvidePassIDFactory;
import ng.softcom.passid.android.domain.usecases.CompleteOnboarding;
import ng.softcom.passid.android.domain.usecases.GetSettings;
import ng.softcom.passid.android.lib.PassID;
import ng.softcom.passid.android.presentation.main.MainActivity;
import ng.softcom.passid.android.presentation.main.announcement.detail.AnnouncementDetailFragment;
import ng.softcom.passid.android.presentation.main.announcement.detail.AnnouncementDetailViewModel;
import ng.softcom.passid.android.presentation.main.announcement.list.AnnouncementListFragment;
import ng.softcom.passid.android.presentation.main.announcement.list.AnnouncementListViewModel;
import ng.softcom.passid.android.presentation.main.complaint.add.ComplaintAddFragment;
import ng.softcom.passid.android.presentation.main.complaint.add.ComplaintAddViewModel;
import ng.softcom.passid.android.presentation.main.complaint.list.ComplaintListFragment;
import ng.softcom.passid.android.presentation.main.complaint.list.ComplaintListViewModel;
import ng.softcom.passid.android.presentation.main.form.detail.FormDetailFragment;
import ng.softcom.passid.android.presentation.main.form.detail.FormDetailViewModel;
import ng.softcom.passid.android.presentation.main.form.list.FormListFragment;
import ng.softcom.passid.android.presentation.main.form.list.FormListViewModel;
import ng.softcom.passid.android.presentation.main.profile.ProfileFragment;
import ng.softcom.passid.android.presentation.main.profile.ProfileViewModel;
import ng.softcom.passid.android.presentation.main.record.RecordListFragment;
import ng.softcom.passid.android.presentation.main.record.RecordListViewModel;
import ng.softcom.passid.android.presentation.main.support.SupportFragment;
import ng.softcom.passid.android.presentation.main.support.SupportViewModel;
import ng.softcom.passid.android.presentation.splash.SplashActivity;
import ng.softcom.passid.android.presentation.splash.onboarding.OnboardingActivity;
import ng.softcom.passid.android.presentation.splash.onboarding.OnboardingViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPassIDApplication_HiltComponents_ApplicationC extends PassIDApplication_HiltComponents.ApplicationC {
  // Starts as a MemoizedSentinel placeholder, and getPassID replaces it once with the real PassID.
  // Because the field is volatile, that write is seen by threads that read it without taking the
  // lock.
  public volatile Object passID = new MemoizedSentinel();

  public final ApplicationContextModule applicationContextModule;

  // The given module is the only source of the Application and the Context read by getPassID and
  // by every inject method that needs a Context.
  DaggerPassIDApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  // Lazily creates the single PassID instance with double-checked locking.
  public static PassID getPassID(
      DaggerPassIDApplication_HiltComponents_ApplicationC impl) {
    // Reading the volatile field into a local first lets the usual, already-set path return
    // without taking any lock.
    Object local = impl.passID;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, which every thread sees until it is replaced. The
      // field is read again inside the lock because another thread may have finished setting it
      // between the first check and getting the lock.
      synchronized (local) {
        local = impl.passID;
        if (local instanceof MemoizedSentinel) {
          // A null Application from the module aborts with NullPointerException before
          // providePassId runs.
          local = PassIDModule_ProvidePassIDFactory.providePassId(Preconditions.checkNotNull(((Application) ApplicationContextModule_ProvideApplicationFactory.provideApplication(impl.applicationContextModule)), "Cannot return null from a non-@Nullable @Provides method"));
          // reentrantCheck throws IllegalStateException if the field was already set to a
          // different object while providePassId ran. That happens when providing PassID asked for
          // PassID again on this thread.
          DoubleCheck.reentrantCheck(impl.passID, local);
          impl.passID = local;
        }
      }
    }
    // After the first call, this returns the same PassID object every time.
    return (PassID) local;
  }

  @Override
  public void inject(PassIDApplication passIDApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call, and no retained component is cached at this level.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  public final class ServiceCImpl extends PassIDApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  public final class ServiceCBuilder implements PassIDApplication_HiltComponents.ServiceC.Builder {
    public Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Turns away null when it is set. build then checks that a service was set at all, and
      // throws IllegalStateException if not.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  public final class ActivityRetainedCImpl extends PassIDApplication_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new activity builder. ActivityCImpl instances share state only through
      // the enclosing application component, such as the PassID.
      return new ActivityCBuilder();
    }

    public final class ActivityCImpl extends PassIDApplication_HiltComponents.ActivityC {
      /**
       * Filled lazily by inject(OnboardingActivity), then reused by later injections through the
       * same activity component.
       */
      public volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

      public ActivityCImpl(Activity activityParam) {
      }

      @Override
      public void inject(SplashActivity splashActivity) {
        // PassID comes from the application-wide memoized instance, so all activities get the same
        // object.
        splashActivity.passID = getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPassIDApplication_HiltComponents_ApplicationC.this.applicationContextModule);
        // A new GetSettings, SettingsRepository and SettingsLocalSource chain is built for every
        // SplashActivity injection, and none of it is cached. A null Context throws
        // NullPointerException before the chain is built.
        splashActivity.getSettings = new GetSettings(new SettingsRepository(new SettingsLocalSource(Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method"))));
      }

      @Override
      public void inject(OnboardingActivity onboardingActivity) {
        onboardingActivity.passID = getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this);
        // Reads the volatile field once into a local. Two threads racing here may each create a
        // SwitchingProvider, and the later write wins, but both build the same kind of view model.
        Provider<OnboardingViewModel> provider = this.onboardingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          this.onboardingViewModelProvider = provider;
        }
        // A new AppViewModelFactory wraps the stored provider on each injection. The
        // OnboardingViewModel is built when get is called on that provider, not here.
        onboardingActivity.viewModelFactory = new AppViewModelFactory<>(provider);
      }

      @Override
      public void inject(MainActivity mainActivity) {
        // MainActivity gets only PassID and no view model factory from this component.
        mainActivity.passID = getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this);
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // No activity-level default view model factories are given, so an empty set is returned.
        return Collections.emptySet();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a new fragment builder, so each fragment component starts with its own
        // empty set of lazily created providers.
        return new FragmentCBuilder();
      }

      /**
       * Uses a small integer id to choose what get builds, so one class can serve every view model
       * binding of this activity component. Only id 0 is defined here.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        @Override
        public T get() {
          switch (id) {
            case 0: // ng.softcom.passid.android.presentation.splash.onboarding.OnboardingViewModel
            {
              // Each get builds a new OnboardingViewModel with a new CompleteOnboarding,
              // SettingsRepository and SettingsLocalSource chain, all from the application
              // Context.
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerPassIDApplication_HiltComponents_ApplicationC.this.applicationContextModule);
              return (T) new OnboardingViewModel(new CompleteOnboarding(new SettingsRepository(new SettingsLocalSource(Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method")))));
            }

            // Any id without a case throws AssertionError carrying that id. Ids are assigned only
            // by the inject methods of this activity component.
            default: throw new AssertionError(id);
          }
        }

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Returns a new view builder on each call.
        return new ViewCBuilder();
      }

      public final class ViewCImpl extends PassIDApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }

      public final class ViewCBuilder implements PassIDApplication_HiltComponents.ViewC.Builder {
        public View view;

        @Override
        public ViewComponentBuilder view(View view) {
          // Turns away null when it is set, and build throws IllegalStateException if no view was
          // set.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ViewComponent build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      public final class FragmentCImpl extends PassIDApplication_HiltComponents.FragmentC {
        /**
         * Fragment-level providers. Each is filled on the first injection of its fragment type and
         * reused for later injections through the same fragment component.
         */
        public volatile Provider<AnnouncementDetailViewModel> announcementDetailViewModelProvider;

        public volatile Provider<AnnouncementListViewModel> announcementListViewModelProvider;

        public volatile Provider<ComplaintAddViewModel> complaintAddViewModelProvider;

        public volatile Provider<ComplaintListViewModel> complaintListViewModelProvider;

        public volatile Provider<FormDetailViewModel> formDetailViewModelProvider;

        public volatile Provider<FormListViewModel> formListViewModelProvider;

        public volatile Provider<ProfileViewModel> profileViewModelProvider;

        public volatile Provider<RecordListViewModel> recordListViewModelProvider;

        public volatile Provider<SupportViewModel> supportViewModelProvider;

        public FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public void injectFormListFragment(FormListFragment formListFragment) {
          Provider<FormListViewModel> provider = this.formListViewModelProvider;
          if (provider == null) {
            // Id 5 picks the FormListViewModel case in this fragment component's own
            // SwitchingProvider. These ids are separate from the activity-level ones, where id 0
            // means OnboardingViewModel but here means AnnouncementDetailViewModel.
            provider = new SwitchingProvider<>(5);
            this.formListViewModelProvider = provider;
          }
          // A new AppViewModelFactory wraps the stored provider each time a FormListFragment is
          // injected.
          formListFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void inject(ComplaintAddFragment complaintAddFragment) {
          Provider<ComplaintAddViewModel> provider = this.complaintAddViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(2);
            this.complaintAddViewModelProvider = provider;
          }
          complaintAddFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void inject(FormDetailFragment formDetailFragment) {
          Provider<FormDetailViewModel> provider = this.formDetailViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(4);
            this.formDetailViewModelProvider = provider;
          }
          formDetailFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void inject(
            AnnouncementListFragment announcementListFragment) {
          Provider<AnnouncementListViewModel> provider = this.announcementListViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(1);
            this.announcementListViewModelProvider = provider;
          }
          announcementListFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void inject(
            AnnouncementDetailFragment announcementDetailFragment) {
          Provider<AnnouncementDetailViewModel> provider = this.announcementDetailViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(0);
            this.announcementDetailViewModelProvider = provider;
          }
          announcementDetailFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void injectRecordListFragment(RecordListFragment recordListFragment) {
          Provider<RecordListViewModel> provider = this.recordListViewModelProvider;
          if (provider == null) {
            // Id 7 must match the RecordListViewModel case in SwitchingProvider.get. A mismatched
            // id would hand the fragment a view model of another type through the unchecked cast,
            // or throw AssertionError.
            provider = new SwitchingProvider<>(7);
            this.recordListViewModelProvider = provider;
          }
          recordListFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          Provider<ProfileViewModel> provider = this.profileViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(6);
            this.profileViewModelProvider = provider;
          }
          profileFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void inject(ComplaintListFragment complaintListFragment) {
          Provider<ComplaintListViewModel> provider = this.complaintListViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(3);
            this.complaintListViewModelProvider = provider;
          }
          complaintListFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public void injectSupportFragment(SupportFragment supportFragment) {
          Provider<SupportViewModel> provider = this.supportViewModelProvider;
          if (provider == null) {
            provider = new SwitchingProvider<>(8);
            this.supportViewModelProvider = provider;
          }
          supportFragment.viewModelFactory = new AppViewModelFactory<>(provider);
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // No fragment-level default view model factories are given, so an empty set is returned.
          return Collections.emptySet();
        }

        /**
         * Each get builds a new view model of the type its id picks. All nine cases pass the same
         * application-wide PassID from getPassID.
         */
        public final class SwitchingProvider<T> implements Provider<T> {
          public final int id;

          @Override
          public T get() {
            // For example, a provider created with id 3 returns a new ComplaintListViewModel every
            // time get is called.
            switch (id) {
              case 0: // ng.softcom.passid.android.presentation.main.announcement.detail.AnnouncementDetailViewModel
              return (T) new AnnouncementDetailViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 1: // ng.softcom.passid.android.presentation.main.announcement.list.AnnouncementListViewModel
              return (T) new AnnouncementListViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 2: // ng.softcom.passid.android.presentation.main.complaint.add.ComplaintAddViewModel
              return (T) new ComplaintAddViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 3: // ng.softcom.passid.android.presentation.main.complaint.list.ComplaintListViewModel
              return (T) new ComplaintListViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 4: // ng.softcom.passid.android.presentation.main.form.detail.FormDetailViewModel
              return (T) new FormDetailViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 5: // ng.softcom.passid.android.presentation.main.form.list.FormListViewModel
              return (T) new FormListViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 6: // ng.softcom.passid.android.presentation.main.profile.ProfileViewModel
              return (T) new ProfileViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 7: // ng.softcom.passid.android.presentation.main.record.RecordListViewModel
              return (T) new RecordListViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              case 8: // ng.softcom.passid.android.presentation.main.support.SupportViewModel
              return (T) new SupportViewModel(getPassID(DaggerPassIDApplication_HiltComponents_ApplicationC.this));

              // Ids outside 0 to 8 throw AssertionError carrying the id.
              default: throw new AssertionError(id);
            }
          }

          public SwitchingProvider(int id) {
            this.id = id;
          }
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Returns a new builder for views inside this fragment on each call.
          return new ViewWithFragmentCBuilder();
        }

        public final class ViewWithFragmentCImpl extends PassIDApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }

        public final class ViewWithFragmentCBuilder implements PassIDApplication_HiltComponents.ViewWithFragmentC.Builder {
          public View view;

          @Override
          public ViewWithFragmentComponentBuilder view(View view) {
            // Turns away null when it is set, and build throws IllegalStateException if no view
            // was set.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }

      public final class FragmentCBuilder implements PassIDApplication_HiltComponents.FragmentC.Builder {
        public Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentComponent build() {
          // Throws IllegalStateException unless fragment() was called first with a non-null
          // fragment.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    public final class ActivityCBuilder implements PassIDApplication_HiltComponents.ActivityC.Builder {
      public Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityComponent build() {
        // Throws IllegalStateException unless activity() was called first with a non-null
        // activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }
    }
  }

  public final class ActivityRetainedCBuilder implements PassIDApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public ActivityRetainedComponent build() {
      // Needs no inputs, so build has no requirement to check and returns a new retained component
      // on each call.
      return new ActivityRetainedCImpl();
    }
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }
  }
}
