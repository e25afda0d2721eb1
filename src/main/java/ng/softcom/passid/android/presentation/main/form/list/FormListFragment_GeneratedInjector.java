/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_FormListFragment injects a FormListFragment on its first attach.
 */
package ng.softcom.passid.android.presentation.main.form.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FormListFragment_GeneratedInjector {
  void injectFormListFragment(FormListFragment formListFragment);
}
