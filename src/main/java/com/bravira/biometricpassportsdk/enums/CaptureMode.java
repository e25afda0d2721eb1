package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * Describes the capturing mode for the functions {@link BioCaptureDevice#startCapture} and
 * {@link BioCaptureDevice#triggerCapture}.
 * </p>
 *
 * @see DBPCFeatureCaptureMode
 *
 */
public enum CaptureMode
{
	/** Capture in life mode and return only the last image */
	FINGER_LIVE,
	FINGER_AUTO_DETECT,
	FINGER_ROLLED,
	SIGNATURE,
	DOCUMENT,
	HALF_PALM,
	WRITER_PALM,
	THENAR_ROLLED;

	/**
	 * Decodes by position: 0 is FINGER_LIVE and 7 is THENAR_ROLLED, and other values throw
	 * IllegalArgumentException. Reordering renumbers the modes.
	 */
	public final static CaptureMode fromInteger(int mode)
	{
		return Finder.findByIndex(mode, CaptureMode.values());
	}

	public int getValue()
	{
		return this.ordinal();
	}
}
