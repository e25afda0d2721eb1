/*
 * Carries the Hilt wiring for ProfileFragment. A FragmentComponentManager is created lazily once
 * per instance, and the first attach wraps the host context and injects the fragment through
 * ProfileFragment_GeneratedInjector. Both onAttach overloads funnel into
 * initializeComponentContext, which does nothing once contextWrapper is set. From then on
 * getContext hands out the wrapper, and onGetLayoutInflater rebuilds the inflater over a wrapper,
 * so inflated views reach this fragment's component. View models use Hilt's fragment factory when
 * it returns one, and otherwise the superclass default.
 */
package ng.softcom.passid.android.presentation.main.profile;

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

public abstract class Hilt_ProfileFragment<S, I, VB extends ViewBinding, VM extends BaseViewModel<S, I>> extends BaseFragment<S, I, VB, VM> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so a thread that skips the lock still sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The re-check inside the lock keeps concurrent first calls from creating two managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the base context once and injects this fragment on first attach.
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses the superclass context, since this class's getContext would return the still-null
      // wrapper.
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((ProfileFragment_GeneratedInjector) generatedComponent()).injectProfileFragment((ProfileFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach has set the wrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws when a wrapper exists and its activity is not the one now attaching, for example a
    // fragment instance retained into a new activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated here reach this fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
