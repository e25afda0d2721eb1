/*
 * Maps integer codes to hands by ordinal: 0 is UNKOWN_HAND and 3 is THUMBS; other codes throw
 * IllegalArgumentException.
 */
package com.bravira.biometricpassportsdk.enums;

public enum SegmentationHand
{
	UNKOWN_HAND,
	RIGHT_HAND,
	LEFT_HAND,
	THUMBS;

	public final static SegmentationHand fromInteger(int segmentationHand)
	{
		return Finder.findByIndex(segmentationHand, SegmentationHand.values());
	}

	public int getValue()
	{
		return this.ordinal();
	}
}
