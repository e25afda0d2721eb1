/*
 * Entry-point interface through which the activity component injects a `MainActivity`;
 * `Hilt_MainActivity` casts its component to it and calls `inject` from `onCreate`.
 */
package ng.softcom.passid.android.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({  })
public interface MainActivity_GeneratedInjector {
  void inject(MainActivity mainActivity);
}
