/*
 * Dagger factory that builds a new PostExecutionThread on each get call; INSTANCE lets every
 * caller share this field-free factory.
 */
package ng.softcom.passid.android.core.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostExecutionThread_Factory implements Factory<PostExecutionThread> {
  public static final PostExecutionThread_Factory INSTANCE = new PostExecutionThread_Factory();

  @Override
  public PostExecutionThread get() {
    return new PostExecutionThread();
  }
}
