package com.bravira.biometricpassportsdk.enums;

/**
 * Feature data types
 * 
 *
 */
public enum FeaturePermission implements OrdinalValue
{
	/** The field write-able only */
	WRITE(1),

	/** The field is read-able only */
	READ(2),

	/** The field is read-able and wright-able */
	READ_WRITE(3);

	public final int value;

	private FeaturePermission(int value)
	{
		this.value = value;
	}

	public final static FeaturePermission fromInteger(int permissionValue)
	{
		return Finder.findByValue(permissionValue, FeaturePermission.values());
	}

	@Override
	public int getValue()
	{
		return this.value;
	}

	/**
	 * READ_WRITE (3) is WRITE (1) | READ (2). These checks compare constants, so a decoded 3 is
	 * both readable and writeable.
	 */
	public boolean isReadable()
	{
		return this == READ || this == READ_WRITE;
	}

	public boolean isWriteable()
	{
		return this == WRITE || this == READ_WRITE;
	}
}
