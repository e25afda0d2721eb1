/*
 * Declares the entry point, installed in the fragment-scoped component, whose inject method
 * Hilt_ComplaintListFragment calls on first attach to supply the fragment's dependencies.
 */
package ng.softcom.passid.android.presentation.main.complaint.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintListFragment_GeneratedInjector {
  void inject(ComplaintListFragment fragment);
}
