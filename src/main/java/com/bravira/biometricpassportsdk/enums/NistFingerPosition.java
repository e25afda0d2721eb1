package com.bravira.biometricpassportsdk.enums;

/**
 * ANSI/NIST finger position codes: 1 to 10 are the single fingers (StatusLeds maps value - 1 to a
 * StatusLedName), 11 to 15 the plain impressions.
 */
public enum NistFingerPosition implements OrdinalValue
{
	UNKNOWN(0),
	RIGHT_THUMB(1),
	RIGHT_INDEX(2),
	RIGHT_MIDDLE(3),
	RIGHT_RING(4),
	RIGHT_LITTLE(5),
	LEFT_THUMB(6),
	LEFT_INDEX(7),
	LEFT_MIDDLE(8),
	LEFT_RING(9),
	LEFT_LITTLE(10),
	PLAIN_RIGHT_THUMB(11),
	PLAIN_LEFT_THUMB(12),
	PLAIN_RIGHT_FOUR(13),
	PLAIN_LEFT_FOUR(14),
	PLAIN_THUMBS(15);

	public final int value;

	private NistFingerPosition(int value)
	{
		this.value = value;
	}

	public final static NistFingerPosition fromInteger(int position)
	{
		return Finder.findByValue(position, NistFingerPosition.values());
	}

	@Override
	public int getValue()
	{
		return this.value;
	}
}
