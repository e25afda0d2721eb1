/*
 * Implements Dagger's Factory contract for AuthRepository through a single get method.
 */
package ng.softcom.passid.android.repository.impl;

import dagger.internal.Factory;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
	@Override
	public AuthRepository get() {
		throw null;
	}
}
