/*
 * Implements Dagger's Factory contract for AnnouncementRepository through a single get method.
 */
package ng.softcom.passid.android.repository.impl;

import dagger.internal.Factory;

public final class AnnouncementRepository_Factory implements Factory<AnnouncementRepository> {
	@Override
	public AnnouncementRepository get() {
		throw null;
	}
}
