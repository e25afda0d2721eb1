/*
 * Implements Dagger's Factory interface for Context, with no fields or dependencies.
 */
package ng.softcom.databeaversdk.di.modules;

import android.content.Context;

import dagger.internal.Factory;

public final class AppModule_ProvideAppContextFactory implements Factory<Context> {
  @Override
  public Context get() {
    throw null;
  }
}
