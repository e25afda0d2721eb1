/*
 * Implements Dagger's Factory for GlideImageLoader, with no fields or dependencies.
 */
package ng.softcom.databeaversdk.utils.image;

import dagger.internal.Factory;

public final class GlideImageLoader_Factory implements Factory<GlideImageLoader> {
  @Override
  public GlideImageLoader get() {
    throw null;
  }
}
