/*
 * Declares the Hilt entry point, installed in the fragment component, used by
 * Hilt_RecordListFragment to inject a RecordListFragment on first attach.
 */
package ng.softcom.passid.android.presentation.main.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecordListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordListFragment_GeneratedInjector {
  void injectRecordListFragment(RecordListFragment recordListFragment);
}
