package com.bravira.biometricpassportsdk.enums;

/**
 * Identifies the event reported to a capture callback. Each constant carries a fixed code grouped
 * by area: 0s general, 1000s finger, 2000s document, 3000s signature and 4000 button. The constant
 * comments state what the data field holds.
 */
public enum CallbackEventId implements OrdinalValue
{
	/** Capture has started HBP_CALLBACK_DATA hbcallbackdata = NULL */
	START(0),

	/**
	 * Capture has stopped HBP_CALLBACK_DATA field holds implementation defined
	 * data
	 */
	STOP(1),

	/** Capture has stopped with error HBP_CALLBACK_DATA holds dbp_err_t) */
	ERROR(2),

	/** Capture has an interim image result */
	FINGER_IMAGE(1000),

	/** Finger is detected on capturing device the data field holds null pointer */
	FINGER_TOUCH(1001),

	/** Finger is detected on capturing device the data field holds null pointer */
	FINGER_DETECT(1002),

	/** Finger has been removed from capturing device HBP_CALLBACK_DATA=NULL */
	FINGER_REMOVE(1003),

	/** A document has been placed on the surface. The data field is NULL. */
    DOCUMENT_APPLY(2000),

    /** A document has been detected. The data field holds NULL. */
    DOCUMENT_DETECT(2001),

    /** A document has been removed from the surface. The data field is NULL. */
    DOCUMENT_REMOVE(2002),

    /** The live sampling state has started. The data field is NULL */
    SIGNATURE_START(3000),

    /**
     * The live sampling has finished. The data field is holds an indicator if a
     * signature has been sampled
     */
    SIGNATURE_IMAGE(3001),

    /** The live sampling state has been completed. The data field is NULL */
    SIGNATURE_COMPLETE(3002),

	/**
	 * Check the state of buttons, ....). CALLBACK PARAMETER: data = buttonmask
	 * (see dbpc_button_t)
	 */
    BUTTON(4000);;

	public final int value;

	private CallbackEventId(int value)
	{
		this.value = value;
	}

	/**
	 * Looks up by code, so reordering constants does not affect decoding but changing a code does.
	 * An unknown code such as 3 throws IllegalArgumentException.
	 */
	public final static CallbackEventId fromInteger(int eventId)
	{
		return Finder.findByValue(eventId, CallbackEventId.values());
	}

	@Override
	public int getValue()
	{
		return this.value;
	}
}
