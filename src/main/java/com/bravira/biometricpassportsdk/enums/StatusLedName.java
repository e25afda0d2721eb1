/*
 * Names status LEDs by index 0 to 11, with each stored value equal to its ordinal.
 */
package com.bravira.biometricpassportsdk.enums;

public enum StatusLedName
{
	Right_Thumb(0),

	Right_Index(1),

	Right_Middle(2),

	Right_Ring(3),

	Right_Little(4),

	Left_Thumb(5),

	Left_Index(6),

	Left_Middle(7),

	Left_Ring(8),

	Left_Little(9),

	Status(10),

	Roll(11);

	public final int value;

	private StatusLedName(int value)
	{
		this.value = value;
	}

	/**
	 * Lookup goes by ordinal, not by value, so reordering the constants changes which LED a code
	 * selects.
	 */
	public final static StatusLedName fromInteger(int impressionPosition)
	{
		return Finder.findByIndex(impressionPosition, StatusLedName.values());
	}

	public int getValue()
	{
		return this.value;
	}
}
