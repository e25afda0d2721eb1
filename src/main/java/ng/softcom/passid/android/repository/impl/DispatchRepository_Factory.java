/*
 * Implements Dagger's Factory contract for DispatchRepository through a single get method.
 */
package ng.softcom.passid.android.repository.impl;

import dagger.internal.Factory;

public final class DispatchRepository_Factory implements Factory<DispatchRepository> {
	@Override
	public DispatchRepository get() {
		throw null;
	}
}
