/*
 * Entry point whose single inject method fills PassIDApplication's fields; ApplicationC implements
 * it, which lets the cast in Hilt_PassIDApplication.onCreate succeed.
 */
package ng.softcom.passid.android;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = PassIDApplication.class
)
@GeneratedEntryPoint
@InstallIn(ApplicationComponent.class)
public interface PassIDApplication_GeneratedInjector {
  void inject(PassIDApplication PassIDApplication);
}
