package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * Represents the colors of the DBC_FID_STATUS_LEDS feature.
 * </p>
 * 
 *
 */
public enum StatusLedColor implements OrdinalValue
{
	/** (0x0)pixel is always off */
	OFF(0),

	/** (0x1) the red member of the rgb */
	RED(1),

	/** (0x2)the green member of the rgb */
	GREEN(2),

	/** (0x4)the blue member of the rgb */
	BLUE(4);

	public final int value;

	private StatusLedColor(int value)
	{
		this.value = value;
	}

	/**
	 * Creates a bit mask of colors
	 * 
	 * @param red
	 * @param green
	 * @param blue
	 * @return
	 */
	public static byte createValue(boolean red, boolean green, boolean blue)
	{
		// Each color is one bit, so red plus blue gives 1 | 4 = 5, and all false gives 0 (OFF).
		int value = 0;

		if (red)
		{
			value |= RED.getValue();
		}

		if (green)
		{
			value |= GREEN.getValue();
		}

		if (blue)
		{
			value |= BLUE.getValue();
		}

		// The mask never exceeds 7, so the byte cast keeps it intact.
		return (byte) (value & 0xff);
	}

	public final static StatusLedColor fromInteger(int color)
	{
		// Only single colors decode. A mixed mask such as 5 throws IllegalArgumentException.
		return Finder.findByValue(color, StatusLedColor.values());
	}

	/**
	 * Checks if the bit mask is set
	 * 
	 * @param colorValue
	 * @return
	 */
	public static boolean isBlue(int colorValue)
	{
		return (colorValue & BLUE.getValue()) == BLUE.getValue();
	}

	/**
	 * Checks if the bit mask is set
	 * 
	 * @param colorValue
	 * @return
	 */
	public static boolean isGreen(int colorValue)
	{
		return (colorValue & GREEN.getValue()) == GREEN.getValue();
	}

	/**
	 * Checks if the bit mask is set
	 * 
	 * @param colorValue
	 * @return
	 */
	public static boolean isOff(int colorValue)
	{
		// Unlike the single-bit tests, this counts only exactly 0 as off.
		return colorValue == OFF.getValue();
	}

	/**
	 * Checks if the bit mask is set
	 * 
	 * @param colorValue
	 * @return
	 */
	public static boolean isRed(int colorValue)
	{
		return (colorValue & RED.getValue()) == RED.getValue();
	}

	@Override
	public int getValue()
	{
		return this.value;
	}

}
