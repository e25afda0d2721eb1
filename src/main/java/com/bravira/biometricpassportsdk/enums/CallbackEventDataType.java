package com.bravira.biometricpassportsdk.enums;

/**
 * Indicates the data type of value the field DBP_CALLBACK_DATA holds, depending
 * on the originating callback
 * 
 *
 */
public enum CallbackEventDataType implements OrdinalValue
{
	/** dbp_err_t */
	ERROR(0),

    /** DBPFRAME */
    IMG(1),

	/** dbp_diag_info_t */
	DIAG_INFO(2),

	/** implementation defined data */
	INTERNAL_DATA(3),

	/** DBPFRAMESEQUENCE */
    IMG_SEQUENCE(4),

	/** wchar_t* */
	FP_ROLLINFO(1000),

	/** double* */
	FP_LIVEINFO(1001),

	/** int* */
	FP_SEGMENTATION(1002),

	/** char* (ZXing) */
	DOC_BARCODE(2000),

	/** dbpc_document_mrz_fields_t hbarcode_field */
	DOC_MRZ(2001),

	/** dbpc_document_face_t */
	DOC_FACE(2002);

	/**
	 * Codes are grouped: 0 to 4 are general, the 1000s are fingerprint and the 2000s are document.
	 */
	public final int value;

	private CallbackEventDataType(int value)
	{
		this.value = value;
	}

	/**
	 * Looks up by code, not position. 1000 gives FP_ROLLINFO, and an unlisted code such as 5
	 * throws IllegalArgumentException.
	 */
	public final static CallbackEventDataType fromInteger(int dataType)
	{
		return Finder.findByValue(dataType, CallbackEventDataType.values());
	}

	@Override
	public int getValue()
	{
		return this.value;
	}
}
