/*
 * Entry-point interface for injecting an `AnnouncementDetailFragment`;
 * `Hilt_AnnouncementDetailFragment` casts its component to this type and calls `inject` once, from
 * `injectIfNeeded`.
 */
package ng.softcom.passid.android.presentation.main.announcement.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({  })
public interface AnnouncementDetailFragment_GeneratedInjector {
  void inject(AnnouncementDetailFragment announcementDetailFragment);
}
