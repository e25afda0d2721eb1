package com.bravira.common.exception;

public interface ErrorCodes {

	/** operation finished successfully */
	public static final int FPC_SUCCESS = 0;

	/** ========== GENERIC ERRORS ========== */

	/**
	 * error: Function call was executed successfully or the library is already
	 * initialized.
	 */
	public static final int FPC_ERROR_INITIALIZED = -1;

	/**
	 * error: the library has not been initialized.
	 */
	public static final int FPC_ERROR_NOT_INITIALIZED = -2;

	/**
	 * error: the library is activated without a valid context or licence.
	 */
	public static final int FPC_ERROR_NO_LICENCE = -3;

	/**
	 * error: no callback function onEnd() has been registered.
	 */
	public static final int FPC_ERROR_NO_CB_ONEND = -4;

	/**
	 * error: no callback function onError() has been registered.
	 */
	public static final int FPC_ERROR_NO_CB_ONERROR = -5;

	/**
	 * If the logging was already turned on, the code is completely included in
	 * the CodingLogData, but it does not stop the saving data in other library
	 * functions. The CodingLogData will contain only error code values defined
	 * below in the rest of the session.
	 */
	public static final int FPC_ERROR_CODING_LOGGED = -6;

	/**
	 * error: from callback function, external system needs to stop further
	 * processing .
	 */
	public static final int FPC_ERROR_IN_CB_FUNCTION = -30;

	/**
	 * An internal error in the matcher occured.
	 */
	public static final int FPC_ERROR_MATCHER_INIT = -28;

	/**
	 * -600 stands alone; no other constant uses the -600 range, although it is declared among the
	 * generic codes.
	 */
	public static final int FPC_ERROR_CALIBRATE_FAILED_TO_GENERATE = -600;

	/**
	 * error: the given number of rotations is out of range (negative or more
	 * than half of the circle).
	 */
	public static final int FPC_ERROR_ROTATIONS_RANGE = -27;

	/**
	 * error: insufficient minutiae have been found for extracting. A logged
	 * session will contain the CODING debug data even if the quality is zero.
	 */
	public static final int FPC_ERROR_INSUFFICIENT_MINUTIAE = -16;

	/**
	 * something had happened during generation or verification, but the warning
	 * cannot be recognized by the code (no logging was set, or the value is
	 * used rather for error than warning). A logged session will contain the
	 * CODING debug data even if the quality is zero.
	 */
	public static final int FPC_ERROR_UNSPECIFIED_WARNING = -17;

	/**
	 * error: corrupt bytecode - every command is represented by a value from
	 * vector FPCBytecodeChar - the packet length is correct inside command.
	 */
	public static final int FPC_ERROR_CORRUPT_BYTECODE = -38;

	/** @see ErrorCodes#FPC_ERROR_CORRUPT_BYTECODE */
	public static final int FPC_ERROR_CURRUPT_BYTECODE = FPC_ERROR_CORRUPT_BYTECODE;

	/**
	 * The received binary data (i.e., a quality pixel byte array after
	 * decompression), which should be a valid bitmap, image, or finger, have a
	 * wrong size or the packet length inside the command differs from the
	 * expected length.
	 */
	public static final int FPC_ERROR_CORRUPT_DATA = -39;

	/** @see ErrorCodes#FPC_ERROR_CORRUPT_DATA */
	public static final int FPC_ERROR_CURRUPT_DATA = FPC_ERROR_CORRUPT_DATA;

	/**
	 * (enrollment) the recognized probe finger differs from the expected in one
	 * or more of its values (identity, number, position).
	 */
	public static final int FPC_ERROR_PARAM_DIFFERES_IN_VALUES = -41;

	/** error: a handle pointer passed to the function was NULL. */
	public static final int FPC_ERROR_NO_HANDLE = -42;

	/**
	 * error: the handle passed as a parameter has changed since the function
	 * was called.
	 */
	public static final int FPC_ERROR_INVALID_HANDLE = -43;

	/** error: the parameter content is invalid. */
	public static final int FPC_ERROR_INVALID_PARAMETER = -44;

	/** @see ErrorCodes#FPC_ERROR_INVALID_PARAMETER */
	public static final int FPC_ERROR_PARAM_INVALID = FPC_ERROR_INVALID_PARAMETER;

	/** Invalid combination of options passed to function. */
	public static final int FPC_ERROR_INVALID_OPTIONS_SETTING = -45;

	/**
	 * error: a prop pointer passed to function is NULL, or the prop candidates
	 * String is invalid, or the property at ix is not selected, or no candidates
	 * at all are given for the property at ix.
	 */
	public static final int FPC_ERROR_INVALID_STATE = -50;

	/** error: NULL pointer passed as handle */
	public static final int FPC_ERROR_EMPTY_HANDLE = -51;

	/** error: functionality for logging data missing */
	public static final int FPC_ERROR_LOGGING = -49;

	/** error: template is identical with another one */
	public static final int FPC_ERROR_PARAM_VALUE_DUPLICATE = -46;

	/** error: the template parameter is marked from library as read only */
	public static final int FPC_ERROR_PARAM_IS_READONLY = -47;

	/** error: the template parameter is marked from library as write only */
	public static final int FPC_ERROR_PARAM_IS_WRITEONLY = -48;

	/** error: the number is out of range of a vector or array */
	public static final int FPC_ERROR_PARAM_OUT_OF_RANGE = -35;

	/** error: a required parameter is missing */
	public static final int FPC_ERROR_PARAM_IS_MISSING = -37;

	/**
	 * error: format of a BMP or WSQ file is not supported (e.g. 24 bits per
	 * pixel)
	 */
	public static final int FPC_ERROR_FORMAT_NOTSUPPORTED = -33;

	/** error: the signature is not recognized by this version of FPC SDK */
	public static final int FPC_ERROR_FORMAT_IS_TOO_NEW = -34;

	/** error: the data carries an unexpected signature */
	public static final int FPC_ERROR_UNEXPECTED_SIGNATURE = -40;

	// ========== ERRORS WITHOUT SPECIFIC GROUP ===========

	public static final int FPC_ERROR_TEMPLATE_SIZE = -21;

	/**
	 * Template codes occupy -20 to -26. FPC_ERROR_TEMPLATE_SIZE is -21, so this group is not
	 * declared in value order.
	 */
	public static final int FPC_ERROR_TEMPLATE_PTR = -20;

	/**
	 * error: The data in byte array is not pointing to a valid template buffer
	 * (null or random content). In most cases, this means that the template in
	 * byte array has been modified.
	 */
	public static final int FPC_ERROR_TEMPLATE_PTRPTR = -22;

	/**
	 * error: The data in byte array is not pointing to a valid template buffer
	 * (null or random content). In most cases, this means that the template in
	 * byte array has been modified.
	 */
	public static final int FPC_ERROR_TEMPLATE_PTR_NULL = -23;

	/**
	 * -24 lies between PTR_NULL (-23) and TEMPLATE1_BAD (-25). PTRPTR (-22) and PTR_NULL (-23)
	 * share one description but have different values, so a check for either case needs both.
	 */
	public static final int FPC_ERROR_TEMPLATE_SIZE_PTR = -24;

	/**
	 * (verification) the first (probe) fpt is invalid, impossible to call the
	 * Verify function with the probe, or the searches tried to compare with this
	 * fingerprint.
	 */
	public static final int FPC_ERROR_TEMPLATE1_BAD = -25;

	/**
	 * error: the second (reference) parameter passed to Verify function is empty
	 * or points to an invalid FPT data. Note that this error is not a critical
	 * failure, it only skips the reference the early phases (i.e., during
	 * search).
	 */
	public static final int FPC_ERROR_TEMPLATE2_BAD = -26;

	// ========== BITMAP ============

	/**
	 * error: the bitmap data pointer is empty (or pointing to something else
	 * then a bitmap). The BitmapData field is really considered in the function.
	 */
	public static final int FPC_ERROR_BITMAP_PTR = -10;

	/**
	 * Bitmap content codes are contiguous from -10 to -15. The bitmap file codes are kept apart at
	 * -31, -32 and -36.
	 */
	public static final int FPC_ERROR_BITMAP_PLANE = -11;

	public static final int FPC_ERROR_BITMAP_BITCOUNT = -12;

	public static final int FPC_ERROR_BITMAP_PELS = -13;

	public static final int FPC_ERROR_BITMAP_DIMENSION = -14;

	/**
	 * -15 ends the contiguous bitmap block; -16 and -17 are generic codes declared earlier.
	 */
	public static final int FPC_ERROR_BITMAP_NO_FINGER = -15;

	// ========= BITMAP FILES============

	public static final int FPC_ERROR_BITMAP_COMPRESSION = -31;

	/**
	 * Bitmap file codes are not contiguous: -33 and -34 are format codes and -35 is a parameter
	 * code.
	 */
	public static final int FPC_ERROR_BITMAP_HEADERSIZE = -32;

	public static final int FPC_ERROR_BITMAP_UNEXPECTED_FILEHEADER = -36;

	/**
	 * error: a pointer to a function parameter is NULL (see FPC_ErrorPtr
	 * macro). Error in matcher parameters.
	 */
	public static final int FPC_ERROR_MATCHER_PARAMS = -29;

	// ========== GENERAL FILE ERRORS ============

	/**
	 * error: unknown codec can be the result of reading a file with an unknown
	 * extension or without any extension and trying to recognize the file.
	 * content i.e., the signature is not recognized.
	 */
	public static final int FPC_ERROR_UNKNOWN_CODEC = -207;

	/** error: can't open the file. */
	public static final int FPC_ERROR_FILE_OPEN_FAIL = -200;

	/** error: end of file reached unexpectedly */
	public static final int FPC_ERROR_UNEXPECTED_EOF = -201;

	/**
	 * The write operation fails because of an OS error or HDD disk full on a PC.
	 */
	public static final int FPC_ERROR_WRITE_FAIL = -202;

	/** The reading or seeking operation fail. Unknown value in ini file. */
	public static final int FPC_ERROR_READ_FAIL = -203;

	/** other IO file errors. */
	public static final int FPC_ERROR_IO = -204;

	/** error: use of zero-length upon reading */
	public static final int FPC_ERROR_PATH_PTR_NULL = -205;

	/**
	 * An unknown parameter name in used in FPC_setParam() is returned when the
	 * parameter name is not on the list of supported parameter names. Spelling
	 * error in File options.
	 */
	public static final int FPC_ERROR_PARAM_IS_UNKNOWN = -206;

	/** @see ErrorCodes#FPC_ERROR_PARAM_IS_UNKNOWN */
	public static final int FPC_ERROR_UNKNOWN_PARAMETER = FPC_ERROR_PARAM_IS_UNKNOWN;

	/**
	 * A parameter does not have any value. Empty value in ini file.
	 */
	public static final int FPC_ERROR_VALUE_EXPECTED = -208;

	/**
	 * Wrong value for known parameter. Wrong value in ini file.
	 */
	public static final int FPC_ERROR_VALUE_WRONG = -209;

	// ========== BMP specific ==========
	/** error: data does not contain DIB */
	public static final int FPC_ERROR_BMP_NO_SIGNATURE = -210;

	/** other proprietary BMP errors */
	public static final int FPC_ERROR_BMP_FAILURE = -211;

	// ========== JPEGs specific ==========

	public static final int FPC_ERROR_JPEG_NO_SIGNATURE = -220;

	/** proprietary JPEG error */
	public static final int FPC_ERROR_JPEG_FAILURE = -221;

	/**
	 * error: JPEG is encoded with different than grayscale colorspace.
	 */
	public static final int FPC_ERROR_JPEG_WRONG_COLORSPACE = -222;

	/**
	 * error: the JPEG quality parameter is out of range (not in the interval
	 * [0..100] inclusively).
	 */
	public static final int FPC_ERROR_JPEG_QUALITY_OUTOFRANGE = -223;

	/**
	 * JPEG codes run from -220 to -224 with no gaps; the PNG group starts at -230.
	 */
	public static final int FPC_ERROR_JPEG_SMOOTHING_OUTOFRANGE = -224;

	// ========== PNG specific ==========

	public static final int FPC_ERROR_PNG_NO_SIGNATURE = -230;

	/* proprietary PNG error */
	public static final int FPC_ERROR_PNG_FAILURE = -231;

	// ========== TIFF specific ==========

	public static final int FPC_ERROR_TIFF_NO_SIGNATURE = -240;

	/**
	 * error: proprietary TIFF error. Error happen duering memory allocation for
	 * read or coding cancel by external callback.
	 */
	public static final int FPC_ERROR_TIFF_FAILURE = -241;

	/**
	 * error: TIFF is encoded with different than grayscale colorspace.
	 */
	public static final int FPC_ERROR_TIFF_WRONG_COLORSPACE = -242;

	/**
	 * error: the TIFF quality parameter is out of range (not in the interval
	 * [0..100] inclusively).
	 */
	public static final int FPC_ERROR_TIFF_QUALITY_OUTOFRANGE = -243;

	/**
	 * error: the TIFF predictor parameter is out of range (not in the interval
	 * [0..2] inclusively).
	 */
	public static final int FPC_ERROR_TIFF_PREDICTOR_OUTOFRANGE = -244;

	/**
	 * TIFF codes run from -240 to -245 with no gaps.
	 */
	public static final int FPC_ERROR_TIFF_COMPRESSMODE_UNKNOWN = -245;

	// ========== WSQ specific ==========

	public static final int FPC_ERROR_WSQ_NO_CODEC = -250;
	/**
	 * WSQ codes fill -250 to -255 but are declared out of value order. This -255 is a separate
	 * value from FPC_ERROR_CORRUPT_DATA (-39) and is not an alias of it.
	 */
	public static final int FPC_ERROR_WSQ_CURRUPT_DATA = -255;

	/**
	 * error: the WSQ compression ratio is out of range.
	 */
	public static final int FPC_ERROR_WSQ_RATIO_OUTOFRANGE = -254;

	public static final int FPC_ERROR_WSQ_GRAYSCALE_ONLY = -253;
	public static final int FPC_ERROR_WSQ_WRONG_VERSION = -252;
	public static final int FPC_ERROR_WSQ_FAILURE = -251;

	// ========== JPEG 2000 specific ==========

	/** error: data does not contain JPEG2000 file */
	public static final int FPC_ERROR_JPEG2000_NO_SIGNATURE = -271;

	/** error: unsupported functionality in JPEG2000 */
	public static final int FPC_ERROR_JPEG2000_UNSUPORTED = -270;

	/**
	 * error: JPEG2000 is encoded with different than grayscale colorspace.
	 */
	public static final int FPC_ERROR_JPEG2000_WRONG_COLORSPACE = -274;

	/** error: incorrect parameter settings in JPEG2000 handler */
	public static final int FPC_ERROR_JPEG2000_PARAMETER = -273;

	/** error: proprietary JPEG2000 error */
	public static final int FPC_ERROR_JPEG2000_FAILURE = -272;

	// ========== Lura specific ==========

	/** This version does not support the LURA functionality (license). */
	public static final int FPC_ERROR_LURA_NO_CODEC = -260;

	/**
	 * LURA codes run from -260 to -263, between the WSQ block (-250 to -255) and the JPEG2000
	 * block (-270 to -274).
	 */
	public static final int FPC_ERROR_LURA_NO_SIGNATURE = -261;

	public static final int FPC_ERROR_LURA_FAILURE = -262;

	public static final int FPC_ERROR_LURA_WRONG_COLORSPACE = -263;

	// ========== On-card matching ==========

	public static final int FPC_ERROR_ONCARDMATCHING_NOT_A_FINGER_BIT = -301;

	/**
	 * On-card matching codes run from -301 to -307 with no gaps.
	 */
	public static final int FPC_ERROR_ONCARDMATCHING_FORMAT_OWNER_MISSING = -302;

	public static final int FPC_ERROR_ONCARDMATCHING_FORMAT_TYPE_MISSING = -303;

	public static final int FPC_ERROR_ONCARDMATCHING_OID_MISSING = -304;

	public static final int FPC_ERROR_ONCARDMATCHING_OID_UNKNOWN = -305;

	public static final int FPC_ERROR_ONCARDMATCHING_FORMAT_IS_NOT_SUPPORTED = -306;

	public static final int FPC_ERROR_ONCARDMATCHING_TAG_UNKNOWN = -307;

	// ========== AdvancedImaging ==========

	/** error: unknown command. */
	public static final int FPC_ERROR_ADVANCEDIMAGING_COMMAND_UNKNOWN = -501;

	/** error: unknown image. */
	public static final int FPC_ERROR_ADVANCEDIMAGING_IMAGE_UNKNOWN = -502;

	/** error: incorrect parameter settings. */
	public static final int FPC_ERROR_ADVANCEDIMAGING_PARAMETERS = -503;

	/** error: advanced imaging procesing error. */
	public static final int FPC_ERROR_ADVANCEDIMAGING_PROCESSING = -504;

	/**
	 * Advanced imaging codes run from -501 to -506 with no gaps.
	 */
	public static final int FPC_ERROR_ADVANCEDIMAGING_READSCRIPT = -505;

	public static final int FPC_ERROR_ADVANCEDIMAGING_SCRIPTCONTENT = -506;

	// ========== BlueBox ==========
	/**
	 * The library does not contain required license, which is needed for
	 * functionality coloring impressions.
	 */
	public static final int FPC_ERROR_BLUEBOX_NO_COLORIMAGE = -401;

	/** Template could not be opened. */
	public static final int FPC_ERROR_BLUEBOX_TEMPLATE_OPEN_FAIL = -402;

	/** Source image is empty. */
	public static final int FPC_ERROR_BLUEBOX_SOURCE_IMAGE_EMPTY = -403;

	/** Document image is empty. */
	public static final int FPC_ERROR_BLUEBOX_DOCUMENT_IMAGE_EMPTY = -404;

	/** Mask image is empty. */
	public static final int FPC_ERROR_BLUEBOX_MASK_IMAGE_EMPTY = -405;

	/** Alpha image is empty. */
	public static final int FPC_ERROR_BLUEBOX_ALPHA_IMAGE_EMPTY = -406;

	/** Image dimensions are different. */
	public static final int FPC_ERROR_BLUEBOX_IMAGE_DIMENSIONS_DIFFERENT = -407;

	/** Insertion coordinates are out of range. */
	public static final int FPC_ERROR_BLUEBOX_INSERTION_COORDINATES_OUTOFRANGE = -408;

	/** Error during template match in function Match. */
	public static final int FPC_ERROR_BLUEBOX_TEMPLATE_MATCH_FAIL = -409;

	/** Error during mask extraction. */
	public static final int FPC_ERROR_BLUEBOX_MASK_FAIL = -410;

	// ========== Latent fingerprints ==========

	/** Wrong pointer for max field. */
	public static final int FPC_ERROR_BAD_POINTER = -701;

	/** Template is small for latent fingerprint operations. */
	public static final int FPC_ERROR_SIZE_TOO_SMALL = -702;

	/** Bad finger number in latent fingerprint operations. */
	public static final int FPC_ERROR_BAD_FINGER_NUMBER = -703;

	/** Bad cast in latent fingerprint operations. */
	public static final int FPC_ERROR_BAD_CAST = -704;

	/** Library detects that the fingerprint is probably a dry fingerprint. */
	public static final int FPC_ERROR_DRY_FINGERPRINT = -800;

	/** The device has been disconnected. */
	public static final int FPC_ERROR_DEVICE_DISCONNECTED = -60;

	/**
	 * Trying to set three or more fingerposition to one finger. In every slot,
	 * there can be two finger positions available only.
	 */
	public static final int FPC_ERROR_LATENT_FINGERPOSITION_ALREADY_SET = -710;

	/** Missing finger position record. */
	public static final int FPC_ERROR_LATENT_FINGERPOSITION_NOT_FOUND = -711;

	/** Latent finger not given for global latent matching. */
	public static final int FPC_ERROR_NO_LATENT_FINGER_GIVEN_FOR_LATENT_MATCHING = -723;

	/** No licence is installed. */
	public static final int FPC_ERROR_NO_LICENCE_INSTALLED = -724;

	/* LD - Live demonstration constants */
	/**
	 * The fingerprint is too small.
	 */
	public static final int FPC_ERROR_LD_FINGERPRINT_TOO_SMALL = -768;

	/**
	 * The fingerprint is too small, because the user did place the finger too
	 * low (not enough fat portions scanned).
	 */
	public static final int FPC_ERROR_LD_NO_FINGERPRINT_IN_LOWER_AREA = -769;

	/**
	 * The fingerprint is skewly placed. The scanning position does not lie on
	 * the fingers center at the center of the rolling movement.
	 */
	public static final int FPC_ERROR_LD_FINGER_PLACED_SKEWLY = -770;

	/**
	 * The demonstration structure does not have a valid ID.
	 */
	public static final int FPC_ERROR_LD_VIDEO_FRAME_INFO_ID_INVALID = -798;

	/**
	 * The illumination of the ACE sensor is too high.
	 */
	public static final int FPC_ERROR_LD_ILLUMINATION_TOO_HIGH = -799;

	// ========== Rolled fingerprints ==========

	/** The live demonstration has only one sample. */
	public static final int FPC_ERROR_ROLLED_SHIFTED = -801;

	/** The rolled fingerprint has no valid scanned rows. */
	public static final int FPC_ERROR_ROLLED_TOO_FAST = -802;

	/**
	 * The live demonstration has all rolls shifted backward meaning the finger
	 * was rolled wrong way.
	 */
	public static final int FPC_ERROR_ROLLED_BACKROLL = -803;

	/** The rolled fingerprint scan is too small. */
	public static final int FPC_ERROR_ROLLED_SIZE_TOO_SMALL = -805;

	/**
	 * The live demonstration has a wrong value in the shifting positions.
	 */
	public static final int FPC_ERROR_ROLLED_ROTATED = -804;

	/**
	 * The position in the Live Demonstration lies outside of the defined and
	 * aligned rectangular region.
	 */
	public static final int FPC_ERROR_ROLLED_OUT_OF_REGION = -806;

	// ===================== CDX exceptions =====================

	/**
	 * Down within the Gated Callback function an exception was thrown that
	 * confused the camera driver exception handler.
	 */
	public static final int FPC_ERROR_STD_EXCEPTION = -721;

	/**
	 * Down within the Gated Callback function an unknown exception was thrown
	 * that confused the camera driver exception handler.
	 */
	public static final int FPC_ERROR_UNKNOWN_EXCEPTION = -722;

	// ================ Internal server error warning ==============
	public static final int FPC_ERROR_NO_ENTRY_FOR_GIVEN_CELL = -720;
	/**
	 * Internal codes run from -100 to -105 and are declared in descending order of value.
	 */
	public static final int FPC_ERROR_FROM_SYSTEM_FUNCTION = -105;
	public static final int FPC_FATAL_ERROR_TERMINATION_NECESSARY = -104;
	public static final int FPC_ERROR_UNSUPPORTED_FEATURE = -103;
	public static final int FPC_ERROR_OUT_OF_MEMORY = -102;
	public static final int FPC_ERROR_INTERNAL = -101;
	public static final int FPC_ERROR_UNSPECIFIED_INTERNAL = -100;

	// ========= ScanDx specific errors ===========

	public static final int FPC_CDSDK_ERROR_INTERNAL = -420;

	/** A supplied parameter was invalid. */
	public static final int FPC_CDSDK_INVALID_PARAMETER = -421;

	/**
	 * ScanDx codes run from -420 to -436 without gaps, just below the BlueBox block (-401 to
	 * -410).
	 */
	public static final int FPC_CDSDK_MEM_FREE_FAILED = -422;

	public static final int FPC_CDSDK_MEM_ALLOC_FAILED = -423;

	/** Library has not been initialized for camera usage. */
	public static final int FPC_CDSDK_NOT_INITIALIZED = -424;

	/** Camera access functions called without opening the camera. */
	public static final int FPC_CDSDK_CAMERA_NOT_OPEN = -425;

	/** Camera access denied, because e.g. viewfinder is running. */
	public static final int FPC_CDSDK_CAMERA_OPEN = -426;

	/** Camera not found. */
	public static final int FPC_CDSDK_CAMERA_NOT_FOUND = -427;

	public static final int FPC_CDSDK_CAMERA_NOT_SUPPORTED = -428;

	public static final int FPC_CDSDK_VIEWFINDER_NOT_SUPPORTED = -429;

	public static final int FPC_CDSDK_VIEWFINDER_NOT_OPEN = -430;

	public static final int FPC_CDSDK_CAMERA_NOT_RELEASED = -431;

	public static final int FPC_CDSDK_CAMERA_RELEASE_CANCELLED = -432;

	public static final int FPC_CDSDK_UNSUPPORTED_DATA_FORMAT = -433;

	/** Image buffer does not contain at least a JPEG start signature. */
	public static final int FPC_CDSDK_NO_VAILID_IMAGE_IN_BUFFER = -434;

	/** One of the given properties IDs is not valid. */
	public static final int FPC_CDSDK_PROPERTY_NOT_SUPPORTED = -435;

	/**
	 * The used camera driver was already initialized.
	 */
	public static final int FPC_CDSDK_INITIALIZED = -436;
}
