package com.bravira.biometricpassportsdk.enums;

/**
 * Describes an error or information during MRZ checks
 *
 *
 */
public enum MrzCheckDigitError implements OrdinalValue
{
	/** Check is not performed */
	NOT_CHECKED(0),

	/** Check passed */
	OK(1),

	/** Document Number check failed */
	ERR_DOCUMENT_NUMBER(2),

	/** Date of Birth Number check failed */
	ERR_DATE_OF_BIRTH(4),

	/** Date of Expiry Number check failed */
	ERR_DATE_OF_EXPIRY(8),

	/** Optional Number check failed */
	ERR_OPTIONAL_DATA(16),

	/** Overall Number check failed */
	ERR_OVERALL(32),

	/** The MRZ has an invalid number of characters */
	ERR_INVALID_MRZ(64),

	/** The name delimiter is missing */
	ERR_NAME_DELIMITER(128),

	ERR_UNSPECIFIED(256);

	public final int value;

	private MrzCheckDigitError(int value)
    {
		this.value = value;
	}

	/**
	 * Errors from 2 to 256 are single bits, but lookup matches one exact code. A combined result
	 * such as 6 (document number plus date of birth) throws IllegalArgumentException.
	 */
	public final static MrzCheckDigitError fromInteger(int error)
	{
		return Finder.findByValue(error, MrzCheckDigitError.values());
	}

	@Override
	public int getValue()
	{
		return this.value;
	}

}
