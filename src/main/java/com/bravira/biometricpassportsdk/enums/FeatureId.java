package com.bravira.biometricpassportsdk.enums;

/**
 * FeatureIds for getting and setting of device and algorithm features
 * 
 *
 */
public enum FeatureId implements OrdinalValue
{
    /** Get all available capture modes. The feature is read only. */
    SUPPORTED_CAPTURE_MODES(0),

    /** Set a capture mode on the devices */
    CAPTURE_MODE(1),

    /** Get all supported callback events. The feature is read only. */
    SUPPORTED_CALLBACK_EVENTS(2),

    /** Set callback events for getting callbacks on the callback function */
    CALLBACK_EVENTS(3),

    /** Get/Set status lights of the device */
    STATUS_LEDS(4),

    /** Get/Set a beeps on detection/touch */
    BEEP_ON_DETECT(5),

    /**
     * <p>
     * Get contamination results of the scanner. If the scanning device support
     * additional features for contamination detection or automatic cleaning it
     * can be auto-triggered using the tag
     * </p>
     * <p>
     * The feature is read only.
     * </p>
     */
    CONTAMINATION(6),

	IMAGE_DIMENSION(7),

    IMAGE_RESOLUTION(8),

    /** Get the desired image dimension. */
    DESIRED_IMAGE_DIMENSION(9),

	FIRMWARE_VERSION(10),

    PEDAL_SUPPORT(11),

    SOUND_SUPPORT(12),

	GUIDANCE_HAND(13),

	/** Unsupported */
	CONTINUOUS_AUTO_CAPTURE(14),
	
	/** see {@link DBCDeviceInfo} */
	INFO(15),
	
	/**
	 * This shares its name with CallbackEventDataType.INTERNAL_DATA but has a different code (16
	 * versus 3). The two enums are decoded separately.
	 */
	INTERNAL_DATA(16), 
	
	CONTAMINATION_EVALUATION(17),
	
	INTERNAL_CONFIGURATION(18),

    // ##################################################################
    // #####	signature features ############################

    SIGNATURE_THICKNESS(1000),

    SIGNATURE_DETECT_TIME(1001),

    SIGNATURE_SENSOR_MODE(1002),

    SIGNATURE_AUTO_CROP(1003),

    SIGNATURE_FILTER_SIGMA(1004),

    // ##################################################################
    // #####	finger features ############################
    FINGER_LIVENESS(2000),

	FINGER_SEGMENTATION(2001),

	FINGER_LIVENESS_IMAGES(2002),

	FINGER_LOW_CONTRAST_MODE(2003),

	FINGER_REMOVE_FOG(2004),

    FINGER_LIVENESS_MODE(2005),

	FINGER_SINGLE_DETECT(2006),

    // ##################################################################
    // #####	document features ############################
    DOCUMENT_CAPTURE_WHITE(3000),

    DOCUMENT_CAPTURE_UV(3001),

	DOCUMENT_RFID_READER_NAMES(3002),

	DOCUMENT_ENABLE_SMARTPHONE_DETECTION(3003),

	DOCUMENT_ENABLE_ROTATION(3004),

    DOCUMENT_SENSOR_MODE(3005),

	/* MRZ */
    DOCUMENT_MRZ_DETECT(3100),

    /* FACE */
    DOCUMENT_FACE_DETECT(3200),
	DOCUMENT_FACE_SIZE_MIN(3201),

	/* BARCODES */
	DOCUMENT_BARCODES_SUPPORTED(3300),

	DOCUMENT_BARCODES_ENABLED(3301),

	DOCUMENT_BARCODE_DETECT_ON_IR_ATTACH(3302),

	DOCUMENT_BARCODE_DETECT_ON_WHITE(3303),

	DOCUMENT_BARCODE_DETECT_ON_IR(3304);
	;

    /**
     * Codes are grouped by area. Values below 1000 are general device features, the 1000s
     * signature, the 2000s finger and the 3000s document, with sub-blocks 3100 MRZ, 3200 face and
     * 3300 barcodes. Only these numbers matter; declaration order does not.
     */
    public final int value;

    private FeatureId(int value)
    {
        this.value = value;
    }

    /**
     * Exact-value lookup, so a gap such as 19 or 3006 throws IllegalArgumentException rather than
     * returning a neighbouring feature.
     */
    public final static FeatureId fromInteger(int callId)
    {
        return Finder.findByValue(callId, FeatureId.values());
    }

    @Override
    public int getValue()
    {
        return this.value;
    }
}
