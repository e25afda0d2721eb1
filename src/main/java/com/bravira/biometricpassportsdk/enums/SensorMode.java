/*
 * Maps sensor mode codes by ordinal: 0 is DBP_SM_HIGH and 1 is DBP_SM_LOW.
 */
package com.bravira.biometricpassportsdk.enums;

public enum SensorMode
{
	DBP_SM_HIGH,
	DBP_SM_LOW;

	public final static SensorMode fromInteger(int sensorMode)
	{
		return Finder.findByIndex(sensorMode, SensorMode.values());
	}

	public int getValue()
	{
		return this.ordinal();
	}
}
