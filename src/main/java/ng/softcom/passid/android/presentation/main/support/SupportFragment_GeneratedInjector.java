/*
 * Declares the Hilt entry point in the fragment component that Hilt_SupportFragment uses to inject
 * a SupportFragment on its first attach.
 */
package ng.softcom.passid.android.presentation.main.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SupportFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
