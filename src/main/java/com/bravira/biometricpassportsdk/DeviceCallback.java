/*
 * Receives each device event passed on by registerCallback, along with the Device it came from.
 */
package com.bravira.biometricpassportsdk;

import com.bravira.biometricpassportsdk.wrapped.DeviceCallbackEventArgument;

public abstract interface DeviceCallback
{
	public abstract void onCall(Device device, DeviceCallbackEventArgument event);
}
