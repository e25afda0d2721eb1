/*
 * Wires the form detail fragment into dependency injection: the first attach wraps the host
 * context and asks a lazily built component to inject the concrete fragment. getContext, the
 * layout inflater and the default view model factory then rely on that wrapper and component.
 */
package ng.softcom.passid.android.presentation.main.form.detail;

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

public abstract class Hilt_FormDetailFragment<S, I, VB extends ViewBinding, VM extends BaseViewModel<S, I>> extends BaseFragment<S, I, VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach; a non-null value means injection has already happened and is what
   * getContext returns.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the inner check stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // With the null check above, any later attach skips both the wrap and the inject, so the
      // fragment is injected exactly once.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((FormDetailFragment_GeneratedInjector) generatedComponent()).inject((FormDetailFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Attaching again to a different activity fails here; the first attach passes because the
    // wrapper is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Null before the first attach, since only initializeComponentContext assigns the wrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory Hilt supplies for this fragment and falls back to the base fragment's
    // default when none is returned.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
