/*
 * When the provider is created, it fetches an injector from the application and injects this
 * provider before returning true. The application must implement HasAndroidInjector or
 * HasContentProviderInjector; the first is tested first, so an application implementing both uses
 * androidInjector(). Any other application type makes creation fail with a RuntimeException, and a
 * null injector fails the checkNotNull call.
 */
package dagger.android;

import android.app.Application;
import android.content.ContentProvider;

import androidx.annotation.CallSuper;

import dagger.internal.Preconditions;

/**
 * Adds support for automatic injection into {@code ContentProvider}s.
 */
public abstract class DaggerContentProvider extends ContentProvider {

  /**
   * Subclasses that override this must call super, so injection has run before their own setup
   * uses injected members.
   */
  @CallSuper
  @Override
  public boolean onCreate() {
    Preconditions.checkNotNull(this, "contentProvider");
    // Android attaches the provider's context before calling onCreate; its application context is
    // cast to Application so the instanceof tests below can run on it.
    Application app = (Application) getContext().getApplicationContext();

    // Prefer the generic injector, fall back to the content-provider-specific one.
    AndroidInjector injector;
    if (app instanceof HasAndroidInjector) {
      injector = ((HasAndroidInjector) app).androidInjector();
      Preconditions.checkNotNull(
          injector,
          "%s.androidInjector() returned null",
          app.getClass());
    } else if (app instanceof HasContentProviderInjector) {
      injector = ((HasContentProviderInjector) app).contentProviderInjector();
      Preconditions.checkNotNull(
          injector,
          "%s.contentProviderInjector() returned null",
          app.getClass());
    } else {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s or %s",
              app.getClass().getCanonicalName(),
              HasAndroidInjector.class.getCanonicalName(),
              HasContentProviderInjector.class.getCanonicalName()));
    }
    injector.inject(this);
    return true;
  }
}
