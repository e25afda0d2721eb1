/*
 * Implements Dagger's Factory contract for EntryRepository through a single get method.
 */
package ng.softcom.passid.android.repository.impl;

import dagger.internal.Factory;

public final class EntryRepository_Factory implements Factory<EntryRepository> {
	@Override
	public EntryRepository get() {
		throw null;
	}
}
