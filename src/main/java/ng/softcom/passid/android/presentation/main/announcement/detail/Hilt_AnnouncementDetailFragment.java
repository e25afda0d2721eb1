/*
 * Generic base fragment that wires Hilt injection into a `BaseFragment` subclass. Both `onAttach`
 * overloads call `injectIfNeeded`. On first attach, that method wraps the host context, injects
 * `AnnouncementDetailFragment` through a lazily built `FragmentComponentManager`, and keeps the
 * wrapper that `getContext` returns. Layout inflaters and the default ViewModel factory are routed
 * through Hilt as well.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ng.softcom.passid.android.common.views.BaseFragment;
import ng.softcom.passid.android.common.views.BaseViewModel;

public abstract class Hilt_AnnouncementDetailFragment<S, I, VB extends ViewBinding, VM extends BaseViewModel<S, I>> extends BaseFragment<S, I, VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Set once by `injectIfNeeded` and doubling as the already-injected flag; `getContext` returns
   * it, so it reads null before the first attach.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field means concurrent first calls still create a
    // single `FragmentComponentManager`.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    // A non-null wrapper means injection already ran, so attaching the same fragment again does
    // not inject it twice.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((AnnouncementDetailFragment_GeneratedInjector) generatedComponent()).inject((AnnouncementDetailFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters are wrapped in a `FragmentContextWrapper` so views inflated for this fragment get
    // a context tied to the fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(cloned, this));
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Runs after `super.onAttach` and before injection: a repeat attach must come from the same
    // activity found in the stored wrapper, otherwise `checkState` throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }
}
