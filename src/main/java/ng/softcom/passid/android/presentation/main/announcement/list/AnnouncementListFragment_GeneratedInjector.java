/*
 * Declares the entry point, installed in the fragment-scoped component, whose inject method
 * Hilt_AnnouncementListFragment calls on first attach to supply the fragment's dependencies.
 */
package ng.softcom.passid.android.presentation.main.announcement.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnnouncementListFragment_GeneratedInjector {
  void inject(AnnouncementListFragment fragment);
}
