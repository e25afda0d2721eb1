/*
 * Implements Dagger's Factory contract for RequestRepository through a single get method.
 */
package ng.softcom.passid.android.repository.impl;

import dagger.internal.Factory;

public final class RequestRepository_Factory implements Factory<RequestRepository> {
	@Override
	public RequestRepository get() {
		throw null;
	}
}
