/*
 * Declares the entry point, installed in the fragment-scoped component, whose inject method
 * Hilt_ComplaintAddFragment calls on first attach to supply the fragment's dependencies.
 */
package ng.softcom.passid.android.presentation.main.complaint.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintAddFragment_GeneratedInjector {
  void inject(ComplaintAddFragment fragment);
}
