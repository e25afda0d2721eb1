/*
 * Supplies the onboarding activity's dependencies through Hilt and leaves BaseActivity's four type
 * parameters open for the subclass to fix. generatedComponent lazily builds one
 * ActivityComponentManager per instance and returns its component. onCreate injects through
 * OnboardingActivity_GeneratedInjector before BaseActivity's setup runs. View models come from
 * Hilt's activity factory when it exists.
 */
package ng.softcom.passid.android.presentation.splash.onboarding;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ng.softcom.passid.android.common.views.BaseActivity;
import ng.softcom.passid.android.common.views.BaseViewModel;

public abstract class Hilt_OnboardingActivity<S, I, VB extends ViewBinding, VM extends BaseViewModel<S, I>> extends BaseActivity<S, I, VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager set under the lock is visible, fully built, to readers that take no
   * lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Checked again inside the lock so that racing first calls create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    ((OnboardingActivity_GeneratedInjector) generatedComponent()).inject((OnboardingActivity)this);
    // Called after injection so that BaseActivity's onCreate sees injected fields.
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // Without a Hilt factory, BaseActivity's default factory is used.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
