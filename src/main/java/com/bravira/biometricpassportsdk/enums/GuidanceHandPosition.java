package com.bravira.biometricpassportsdk.enums;

/**
 * NOT_SET (0) disables guidance. Every position's number follows declaration order.
 */
public enum GuidanceHandPosition {
	/** guidance feature is disabled */
	NOT_SET,
	FLAT_RIGHT_THUMB,
	FLAT_RIGHT_INDEX,
	FLAT_RIGHT_MIDDLE,
	FLAT_RIGHT_RING,
	FLAT_RIGHT_LITTLE,
	FLAT_LEFT_THUMB,
	FLAT_LEFT_INDEX,
	FLAT_LEFT_MIDDLE,
	FLAT_LEFT_RING,
	FLAT_LEFT_LITTLE,
	ROLL_RIGHT_THUMB,
	ROLL_RIGHT_INDEX,
	ROLL_RIGHT_MIDDLE,
	ROLL_RIGHT_RING,
	ROLL_RIGHT_LITTLE,
	ROLL_LEFT_THUMB,
	ROLL_LEFT_INDEX,
	ROLL_LEFT_MIDDLE,
	ROLL_LEFT_RING,
	ROLL_LEFT_LITTLE,
	/** both thumbs at once */
	SLAP_2_THUMBS,
	/** all four fingers at once for one hand, index, middle, ring and little finger */
	SLAP_4_LEFT,
	SLAP_4_RIGHT,

	/** Upper half of the palm */
    UPPER_HALF_PALM_LEFT,
	UPPER_HALF_PALM_RIGHT,

	/** Lower half of the palm */
	LOWER_HALF_PALM_LEFT,
	LOWER_HALF_PALM_RIGHT,

	/** Writer palm*/
	WRITER_PALM_LEFT,
	WRITER_PALM_RIGHT,

	/** Thenar rolled palm*/
	ROLL_THENAR_LEFT,
	ROLL_THENAR_RIGHT,

	/** Hypothenar rolled palm*/
	ROLL_HYPOTHENAR_LEFT,
	ROLL_HYPOTHENAR_RIGHT;


	/**
	 * 0 is NOT_SET, 1-10 are flat fingers (right hand first), 11-20 rolled fingers, 21-23 slaps,
	 * and 24-33 palm areas in left/right pairs. Other values throw.
	 */
	public final static GuidanceHandPosition fromInteger(int guidanceHandPosition) {
		return Finder.findByIndex(guidanceHandPosition, GuidanceHandPosition.values());
	}

	public int getValue() {
		return this.ordinal();
	}

}
