/*
 * Maps integer diagnostic codes to named constants and back; fromInteger matches the stored value
 * through Finder.findByValue, not the ordinal, and throws IllegalArgumentException for any code
 * not listed.
 */
package com.bravira.biometricpassportsdk.enums;

/**
 * This type defines all diagnostic information usable in the application
 * 
 * @see DBPCFP_CALLBACK_DATA_DIAG_INFO
 */
public enum DiagnosticInfo implements OrdinalValue
{
	SCANNER_SURFACE(0),
	SCANNER_FAILURE(1),
	EXTERNAL_LIGHT(2),
	/**
	 * Codes jump from 2 to 100 and from 106 to 200, so a value such as 3 or 107 fails lookup.
	 */
	FINGER_DRY_FINGER(100),
	FINGER_WET_FINGER(101),
	FINGER_FLAT_SLIDE(102),
	FINGER_FLAT_OUT_OF_REGION_LEFT(103),
	FINGER_FLAT_OUT_OF_REGION_RIGHT(104),
	FINGER_FLAT_OUT_OF_REGION_TOP(105),
	FINGER_FLAT_OUT_OF_REGION_DOWN(106),

	FINGER_ROLL_DIRECTION_DOWN(200),
	FINGER_ROLL_DIRECTION_UP(201),
	FINGER_ROLL_DIRECTION_RIGHT(202),
	FINGER_ROLL_DIRECTION_LEFT(203);

	public final int value;

	private DiagnosticInfo(int value)
	{
		this.value = value;
	}

	public final static DiagnosticInfo fromInteger(int diagInfo)
	{
		return Finder.findByValue(diagInfo, DiagnosticInfo.values());
	}

	@Override
	public int getValue()
	{
		return this.value;
	}
}
