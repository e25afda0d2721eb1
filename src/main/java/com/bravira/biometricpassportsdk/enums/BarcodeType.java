package com.bravira.biometricpassportsdk.enums;

/**
 * The barcode type to enable or disable.
 *
 * @see DBPCDocumentFeatureBarcodesSupported
 * @see DBPCDocumentFeatureBarcodesEnabled
 */
public enum BarcodeType
{
	/** no/unknown barcode type */
	UNKNOWN,

	// 1D Barcodes

	/** Bar code specified by 'FIPS PUB 146-2 Code 11' */
	CODE11,

	/** Bar code specified by 'AIM USS-39' */
	CODE39,

	/** Bar code specified by 'AIM USC-4' */
	CODE93,

	/** Bar code specified by 'ISO15417' */
	CODE128,

	/** Bar code specified by 'JISX0503-1989,ANSIMH10.8M-1983,IEC60715' */
	CODABAR,

	/** Bar code specified by 'Federal Specification PPP-B-566' */
	INTER2OF5,

	/** Unknown Bar code */
	PATCHCODE,

	/** Bar code specified by 'EAN/UCC General Information' */
	EAN8,

	/** Bar code specified by 'EAN/UCC General Information' */
	UPCE,

	/** Bar code specified by 'EAN/UCC General Information' */
	EAN13,

	/** Bar code specified by 'EAN/UCC General Information' */
	UPCA,

	/** Bar code specified by 'EAN/UCC General Information' */
	PLUS2,

	/** Bar code specified by 'EAN/UCC General Information' */
	PLUS5,

	// 2D Bar Codes
	/** Bar code specified by 'AIM USS-PDF417' */
	PDF417,

	/** Bar code specified by 'AIM USS-DMTX' */
	DATAMATRIX,

	/** Bar code specified by 'AIM USS-QR' */
	QRCODE,

	// Postnet
	/** Bar code specified by 'US Postal Service for automated mail handling' */
	POSTNET,

	/** Bar code specified by 'US Patl Service Trackting Barcode(POSTNET) */
	PLANET,

	/** Bar code specified by 'US Patl Service Trackting Barcode(POSTNET) */
	RM4SCC,

	/** Shipping bar code system used in Australia */
	AUSTRALIAPOST,

	/** UPS INTELLIGENT MAIL bar code */
	INTELLIGENTMAIL,

	/** Bar code specified by 'AIM USS-39 extended mode' */
	CODE39EXTENDED,

	/** Bar code specified by 'AIM USS-micro qr code' */
	MICROQRCODE,

	/** Bar code specified by 'Laetus GmbH; active in packaging industry' */
	PHARMACODE,

	/** Bar code specified by 'EAN/UCC General Information' */
	UCC128,

	/** Bar code specified by 'RSS14 from AIM' */
	RSS14,

	/** Bar code specified by 'RSS14 from AIM' */
	RSSLIMITED,

	/** Bar code specified by 'RSS14 from AIM' */
	RSSEXPANDED;;

	/**
	 * Maps an integer to the constant at that position in declaration order: UNKNOWN is 0, CODE11
	 * is 1, and RSSEXPANDED is the last index. Negative or too-large values throw
	 * IllegalArgumentException.
	 */
	public final static BarcodeType fromInteger(int barcodeType)
	{
		return Finder.findByIndex(barcodeType, BarcodeType.values());
	}

	/**
	 * The value is the ordinal. Inserting, removing or reordering constants shifts the number of
	 * every later barcode type, while a type added at the end keeps existing numbers.
	 */
	public int getValue()
	{
		return this.ordinal();
	}
}
