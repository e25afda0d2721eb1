package com.bravira.afis.nistqualitycheck.internal;

import com.sun.jna.Pointer;

/**
 * internal class, not intended for usage in your application 
 *
 */
public interface ISDKBase
{
	void close();
	/**
	 * Pointer to the native object behind this wrapper.
	 */
	Pointer getHandle();
}
