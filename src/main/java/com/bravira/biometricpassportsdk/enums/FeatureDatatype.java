package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * Feature data types
 * </p>
 *
 * @see DBC_FEATURE
 * @see DBC_FEATUREDESCRIPTION
 *
 */
public enum FeatureDatatype
{
	/** byte[] */
	BYTE_ARRAY,

	/** int */
	INT,

	/** int[] */
	INT_ARRAY,

	/** double */
	DOUBLE,

	/** double[] */
	DOUBLE_ARRAY,

	/** point */
	DIMENSION,

	COMPLEX;

	/**
	 * Decodes by position: 0 is BYTE_ARRAY and 6 is COMPLEX. Other values throw
	 * IllegalArgumentException.
	 */
	public final static FeatureDatatype fromInteger(int eventId)
	{
		return Finder.findByIndex(eventId, FeatureDatatype.values());
	}

	public int getValue()
	{
		return this.ordinal();
	}
}
