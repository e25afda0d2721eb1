/*
 * Matches a native callback signature: handle, event id, parameter pointer with its length, and
 * user pointer.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.common.jna.SizeT;
import com.sun.jna.Pointer;

public abstract interface FnCallbackT
{
	public abstract void callback(Pointer handle, int nEventId, Pointer pParams, SizeT nParamsLength, Pointer userId);
}
