package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * The class identifier field is bitcoded.
 * </p>
 * 
 * @see DBC_ENUM_DEFAULT_FLAGS
 *
 */
public enum DeviceIdClass
{
	/**
	 * A fingerprint capture device which can take an image of one fully rolled
	 * finger or one flat left or one flat right thumb simultaneously
	 */
	CLASS_1PRINT,

	/**
	 * A fingerprint capture device which can take an image of up to two fully
	 * rolled fingers or 2 thumbs simultaneously.
	 */
	CLASS_2PRINT,

	/**
	 * A fingerprint capture device which can take an image of up to 4 fully
	 * rolled fingers or left flat, right flat and thumbs simultaneously.
	 */
	CLASS_4PRINT,

	/** A document reader device */
	CLASS_DOCUMENT,

	/**
	 * This class represents devices which have 4print-, signature- and document
	 * capabilties
	 */
	CLASS_4PRINT_DOCUMENT,

	/** This class represents a palmprint device */
	CLASS_PALM;

	/**
	 * Decodes by position: 0 is CLASS_1PRINT and 5 is CLASS_PALM. Values outside 0..5 throw
	 * IllegalArgumentException.
	 */
	public final static DeviceIdClass fromInteger(int deviceIdClass)
	{
		return Finder.findByIndex(deviceIdClass, DeviceIdClass.values());
	}

	/**
	 * Returns the ordinal, so reordering constants renumbers every later class.
	 */
	public int getValue()
	{
		return this.ordinal();
	}

}
