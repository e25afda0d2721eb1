/*
 * Implements Dagger's Factory contract for StateRepository through a single get method.
 */
package ng.softcom.passid.android.repository.impl;

import dagger.internal.Factory;

public final class StateRepository_Factory implements Factory<StateRepository> {
	@Override
	public StateRepository get() {
		throw null;
	}
}
