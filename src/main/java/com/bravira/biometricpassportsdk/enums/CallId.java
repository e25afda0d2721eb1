package com.bravira.biometricpassportsdk.enums;

/**
 * <p>
 * CallIds for {@link BioCaptureCallback#callback} function
 * </p>
 *
 */
public enum CallId
{
	/** see {@link BioCaptureDevice#getSupportedFeatures} */
	GET_SUPPORTED_FEATURES,

	/** see {@link BioCaptureDevice#getFeatureDescription} */
	GET_FEATURE_DESCRIPTION,

	/** see {@link BioCaptureDevice#getFeature} */
	GET_FEATURE,

	/** see {@link BioCaptureDevice#setFeature} */
	SET_FEATURE,

	/** see {@link BioCaptureDevice#startCapture} */
	START_CAPTURE,

	/** see {@link BioCaptureDevice#stopCapture} */
	STOP_CAPTURE,

	/** see {@link BioCaptureDevice#cancelCapture} */
	CANCEL_CAPTURE,

	/** see {@link BioCaptureDevice#triggerCapture} */
	TRIGGER_CAPTURE;

	/**
	 * Decodes by position: 0 is GET_SUPPORTED_FEATURES and 7 is TRIGGER_CAPTURE. Anything outside
	 * 0..7 throws IllegalArgumentException.
	 */
	public final static CallId fromInteger(int callId)
	{
		return Finder.findByIndex(callId, CallId.values());
	}

	/**
	 * This is ordinal-based, so declaration order is the numbering.
	 */
	public int getValue()
	{
		return this.ordinal();
	}
}
