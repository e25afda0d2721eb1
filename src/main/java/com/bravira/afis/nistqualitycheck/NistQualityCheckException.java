package com.bravira.afis.nistqualitycheck;

/**
 * This Exception has to be handled during compilation time and gets caught by the java software code.
 */
public class NistQualityCheckException extends Exception {
    /**
     * Set once in the constructor. getError returns this same field.
     */
    public ErrorCode error;

    /**
     * Exception with the error code and an additional message depending on the error
     *
     * @param error   Error code, might be of interest to determine the exact error.
     * @param message Additional Information which describes the error.
     */
    public NistQualityCheckException(ErrorCode error, String message) {
        super(message);
        this.error = error;
    }

    /**
     * Get the error code
     * <p>
     * Could be used to do a more accurate failure management.
     *
     * @return Returns the error code depending on the native layer error.
     */
    public ErrorCode getError() {
        return this.error;
    }

    /**
     * Values mirror the native return codes: 0 for success, negative for failures. Several names
     * share one value: -23, -38, -39, -44, -206 and -830. fromInt returns the first match in
     * declaration order, so only the name declared first for a value can ever be returned.
     * Reordering constants changes what callers see.
     */
    public enum ErrorCode {

        /** The function has been executed successfully. */
        SUCCESS(0),
        ERROR_INITIALIZED(-1),
        /** This function or sub function can&apos;t be called in this state of the object. */
        ERROR_NOT_INITIALIZED(-2),
        /** A runtime licence key is needed for some functions. */
        ERROR_NO_LICENCE(-3),
        /** The function relies on a callback function, which is missing. */
        ERROR_NO_CB_ONEND(-4),
        /** The function relies on a callback function, which is missing. */
        ERROR_NO_CB_ONERROR(-5),
        ERROR_CODING_LOGGED(-6),

        /** The image pointer is NULL */
        ERROR_BITMAP_PTR(-10),
        /** Compressed image is not supported */
        ERROR_BITMAP_COMPRESSION(-31),
        ERROR_BITMAP_HEADERSIZE(-32),
        /**
         * Declared out of numeric order. Only the first-match lookup for shared values depends on
         * declaration order.
         */
        ERROR_BITMAP_UNEXPECTED_FILEHEADER(-36),
        /** Only one plane is supported */
        ERROR_BITMAP_PLANE(-11),
        /** The bit count has to be either 8 for grey value images or 16, 24 or 32 for colour images. */
        ERROR_BITMAP_BITCOUNT(-12),
        /** The pels (horizontal or vertical dpi) cannot be negative values. */
        ERROR_BITMAP_PELS(-13),
        /** The image width and height must be within the supported range. */
        ERROR_BITMAP_DIMENSION(-14),
        /** At least one finger must be found in the image. */
        ERROR_BITMAP_NO_FINGER(-15),
        /** An internal warning occurred, for example, due to a too short minutiae set or an insufficient size. */
        ERROR_INSUFFICIENT_MINUTIAE(-16),
        /** An unspecified warning concerning the bitmap image occurred */
        ERROR_UNSPECIFIED_WARNING(-17),
        /** The image doesn&apos;t contain the correct image information. This error occurs mostly for JPEG images */
        ERROR_BITMAP_CONTENT(-18),
        /** The template pointer may not be NULL */
        ERROR_TEMPLATE_PTR(-20),
        /** The pointer for the template size may not be NULL, and it must hold the size of the allocated buffer. */
        ERROR_TEMPLATE_SIZE(-21),
        /** The pointer to the template pointer may not be NULL */
        ERROR_TEMPLATE_PTRPTR(-22),
        /** The template pointer is NULL */
        ERROR_TEMPLATE_PTR_NULL(-23),
        /** A parameter pointer is NULL. */
        ERROR_PARAM_PTR_NULL(-23),
        /** The pointer of the template size is NULL */
        ERROR_TEMPLATE_SIZE_PTR(-24),
        /** Problems with the template 1. */
        ERROR_TEMPLATE1_BAD(-25),
        /** Problems with the template 2. */
        ERROR_TEMPLATE2_BAD(-26),
        /** The number of rotations is out of range. */
        ERROR_ROTATIONS_RANGE(-27),
        /** The matcher could not be successfully initialized */
        ERROR_MATCHER_INIT(-28),
        /** One of the matcher parameters is unknown / missing / out of range and can&apos;t match. */
        ERROR_MATCHER_PARAMS(-29),
        /** An error occurred in a callback function. */
        ERROR_IN_CB_FUNCTION(-30),

        /** The currently loaded image format is not supported */
        ERROR_FORMAT_NOTSUPPORTED(-33),
        /** The format of the template doesn&apos;t correspond to the current version or the core libraries are older than the libraries, which created the
               template. */
        ERROR_FORMAT_IS_TOO_NEW(-34),
        /** One or several parameters have illegal values. */
        ERROR_PARAM_OUT_OF_RANGE(-35),
        /** One or more essential parameters are missing. */
        ERROR_PARAM_IS_MISSING(-37),
        /** An undecodable code occurred. */
        ERROR_CORRUPT_BYTECODE(-38), @Deprecated ERROR_CURRUPT_BYTECODE(-38),
        /** The data are corrupted or intentionally manipulated. */
        ERROR_CORRUPT_DATA(-39), @Deprecated ERROR_CURRUPT_DATA(-39),
        /** An unknown signature has been recognized */
        ERROR_UNEXPECTED_SIGNATURE(-40),
        /** A check sum failed */
        ERROR_PARAM_DIFFERES_IN_VALUES(-41),
        /** NULL was found for a handle */
        ERROR_NO_HANDLE(-42),
        /** A handle doesn&apos;t have the correct ID. */
        ERROR_INVALID_HANDLE(-43),
        /** A parameter value is illegal for this function call or for the actual state of a handle. */
        ERROR_INVALID_PARAMETER(-44), @Deprecated ERROR_PARAM_INVALID(-44),
        /** The parameter setting is not applicable */
        ERROR_INVALID_OPTIONS_SETTING(-45),
        /** The value was set before and should be set only once. */
        ERROR_PARAM_VALUE_DUPLICATE(-46),
        /** Write access to this parameter is not possible.  */
        ERROR_PARAM_IS_READONLY(-47),
        /** Read access to this parameter is not possible.  */
        ERROR_PARAM_IS_WRITEONLY(-48),
        /** Logging has not the required state.  */
        ERROR_LOGGING(-49),
        /** The current data state of a card object or file object is not suitable for this call.  */
        ERROR_INVALID_STATE(-50),
        /** A handle has not been allocated.  */
        ERROR_EMPTY_HANDLE(-51),
        /** The device was disconnected while in use.  */
        ERROR_DEVICE_DISCONNECTED(-60),
        /** The device connection could not be opened.  */
        ERROR_DEVICE_OPEN_FAIL(-61),
        /** An unspecified error occurred inside the device.  */
        ERROR_DEVICE_INTERNAL(-62),
        /** An unspecified internal error occurred. */
        ERROR_UNSPECIFIED_INTERNAL(-100),
        /** An internal error has occurred. */
        ERROR_INTERNAL(-101),
        /** An unspecified memory allocation problem occurred. */
        ERROR_OUT_OF_MEMORY(-102),
        /** The relevant feature is unknown or invalid. It is not supported. */
        ERROR_UNSUPPORTED_FEATURE(-103),
        /** A fatal error occurred; the process has to be terminated. */
        FATAL_ERROR_TERMINATION_NECESSARY(-104),
        /** Used to relay the error code of the operating system to the caller. */
        ERROR_FROM_SYSTEM_FUNCTION(-105),
        /** Not implemented yet. */
        ERROR_NOT_IMPLEMENTED(-106),
        /** No access to the file system.  */
        ERROR_FILE_OPEN_FAIL(-200),
        /** The file is corrupt.  */
        ERROR_UNEXPECTED_EOF(-201),
        /** A write access to a file failed.  */
        ERROR_WRITE_FAIL(-202),
        /** A read access to a file failed.  */
        ERROR_READ_FAIL(-203),
        /** An I/O-request did not succeed.  */
        ERROR_IO(-204),
        /** A pointer to a file path is NULL.  */
        ERROR_PATH_PTR_NULL(-205),
        /** An unknown parameter is in the list and can&apos;t be ignored. */
        ERROR_UNKNOWN_PARAMETER(-206), @Deprecated ERROR_PARAM_IS_UNKNOWN(-206),
        /** The codec is not known. */
        ERROR_UNKNOWN_CODEC(-207),
        /** A value was expected for the parameter. */
        ERROR_VALUE_EXPECTED(-208),
        /** The value for the parameter is illegal. */
        ERROR_VALUE_WRONG(-209),
        /** The data isn&apos;t within a BMP frame.  */
        ERROR_BMP_NO_SIGNATURE(-210),
        /** An internal error in a BMP function has occurred.  */
        ERROR_BMP_FAILURE(-211),
        /** The data isn&apos;t within a JPEG frame.  */
        ERROR_JPEG_NO_SIGNATURE(-220),
        /** An internal error in a JPEG function has occurred.  */
        ERROR_JPEG_FAILURE(-221),
        /** The colour space cannot be assigned, or is not supported.  */
        ERROR_JPEG_WRONG_COLORSPACE(-222),
        /** The value of the quality is out of range.  */
        ERROR_JPEG_QUALITY_OUTOFRANGE(-223),
        /** The value of the smoothing parameter is out of range.  */
        ERROR_JPEG_SMOOTHING_OUTOFRANGE(-224),
        /** The data isn&apos;t within a PNG frame.  */
        ERROR_PNG_NO_SIGNATURE(-230),
        /** An internal error in a PNG function has occurred.  */
        ERROR_PNG_FAILURE(-231),
        /** The data isn&apos;t within a TIFF frame.  */
        ERROR_TIFF_NO_SIGNATURE(-240),
        /** An internal error in a TIFF function has occurred.  */
        ERROR_TIFF_FAILURE(-241),
        /** The colour space cannot be assigned, or is not supported.  */
        ERROR_TIFF_WRONG_COLORSPACE(-242),
        /** The value of the quality is out of range.  */
        ERROR_TIFF_QUALITY_OUTOFRANGE(-243),
        /** The value of the prediction is out of range.  */
        ERROR_TIFF_PREDICTOR_OUTOFRANGE(-244),
        /** The compress mode is not known.  */
        ERROR_TIFF_COMPRESSMODE_UNKNOWN(-245),
        /** No codec for this specific version was found.  */
        ERROR_WSQ_NO_CODEC(-250),
        /** An internal error in a WSQ function has occurred.  */
        ERROR_WSQ_FAILURE(-251),
        /** The WSQ data has a wrong version.  */
        ERROR_WSQ_WRONG_VERSION(-252),
        /** Only grey scale pictures can be used for WSQ format.  */
        ERROR_WSQ_GRAYSCALE_ONLY(-253),
        /** The compression rate is out of range.  */
        ERROR_WSQ_RATIO_OUTOFRANGE(-254),
        /** The WSQ data isn&apos;t within a WSQ frame.  */
        ERROR_WSQ_CURRUPT_DATA(-255),
        /** No codec for this specific version was found.  */
        ERROR_LURA_NO_CODEC(-260),
        /** The data isn&apos;t within a license free WSQ frame.  */
        ERROR_LURA_NO_SIGNATURE(-261),
        /** An internal error in a license free WSQ function has occurred.  */
        ERROR_LURA_FAILURE(-262),
        /** The colour space cannot be assigned, or is not supported.  */
        ERROR_LURA_WRONG_COLORSPACE(-263),
        /**
         * These deprecated constants each have a value of their own, so fromInt can still return
         * them.
         */
        @Deprecated ERROR_JPEG2000_UNSUPORTED(-270), @Deprecated ERROR_JPEG2000_NO_SIGNATURE(-271),
        @Deprecated ERROR_JPEG2000_FAILURE(-272), @Deprecated ERROR_JPEG2000_PARAMETER(-273), @Deprecated ERROR_JPEG2000_WRONG_COLORSPACE(-274),
        /** The fingerbit passed in a field is zero and should be one. */
        ERROR_ONCARDMATCHING_NOT_A_FINGER_BIT(-301),
        /** Attributes in a format list don&apos;t provide required information. */
        ERROR_ONCARDMATCHING_FORMAT_OWNER_MISSING(-302),
        /** Attributes in a format list don&apos;t provide required information. */
        ERROR_ONCARDMATCHING_FORMAT_TYPE_MISSING(-303),
        /** Attributes in a format list don&apos;t provide required information. */
        ERROR_ONCARDMATCHING_OID_MISSING(-304),
        /** The format owner value is unknown and no format types are specified so no format is supported. */
        ERROR_ONCARDMATCHING_OID_UNKNOWN(-305),
        /** The format type is unknown and no format owners are specified so no format is supported. */
        ERROR_ONCARDMATCHING_FORMAT_IS_NOT_SUPPORTED(-306),
        /** The given tag is not available.*/
        ERROR_ONCARDMATCHING_TAG_UNKNOWN(-307),
        /** Image must have 24 or 32 bit per Pixel  */
        ERROR_BLUEBOX_NO_COLORIMAGE(-401),
        /** Can&#39;t open template file  */
        ERROR_BLUEBOX_TEMPLATE_OPEN_FAIL(-402),
        ERROR_BLUEBOX_SOURCE_IMAGE_EMPTY(-403),
        ERROR_BLUEBOX_DOCUMENT_IMAGE_EMPTY(-404),
        ERROR_BLUEBOX_MASK_IMAGE_EMPTY(-405),
        ERROR_BLUEBOX_ALPHA_IMAGE_EMPTY(-406),
        ERROR_BLUEBOX_IMAGE_DIMENSIONS_DIFFERENT(-407),
        ERROR_BLUEBOX_INSERTION_COORDINATES_OUTOFRANGE(-408),
        ERROR_BLUEBOX_TEMPLATE_MATCH_FAIL(-409),
        ERROR_BLUEBOX_MASK_FAIL(-410),
        /**
         * Codes -420 to -436 are named without the ERROR_ prefix, so any check based on a name()
         * prefix misses them.
         */
        CDSDK_ERROR_INTERNAL(-420),
        CDSDK_INVALID_PARAMETER(-421),
        CDSDK_MEM_FREE_FAILED(-422),
        CDSDK_MEM_ALLOC_FAILED(-423),
        CDSDK_NOT_INITIALIZED(-424),
        CDSDK_CAMERA_NOT_OPEN(-425),
        CDSDK_CAMERA_OPEN(-426),
        CDSDK_CAMERA_NOT_FOUND(-427),
        CDSDK_CAMERA_NOT_SUPPORTED(-428),
        CDSDK_VIEWFINDER_NOT_SUPPORTED(-429),
        CDSDK_VIEWFINDER_NOT_OPEN(-430),
        CDSDK_CAMERA_NOT_RELEASED(-431),
        CDSDK_CAMERA_RELEASE_CANCELLED(-432),
        CDSDK_UNSUPPORTED_DATA_FORMAT(-433),
        /** No valid image has been captured in the Buffer.*/
        CDSDK_NO_VAILID_IMAGE_IN_BUFFER(-434),
        /** A connected device does not support the property/event. */
        CDSDK_PROPERTY_NOT_SUPPORTED(-435),
        /** An initialised camera card can not be set to the queue.*/
        CDSDK_INITIALIZED(-436),
        /** The script command is not known.*/
        ERROR_ADVANCEDIMAGING_COMMAND_UNKNOWN(-501),
        /** The bitmap is not known.*/
        ERROR_ADVANCEDIMAGING_IMAGE_UNKNOWN(-502),
        /** The parameters for the advanced processing are not correctly set.*/
        ERROR_ADVANCEDIMAGING_PARAMETERS(-503),
        /** The processing is not correctly executed.*/
        ERROR_ADVANCEDIMAGING_PROCESSING(-504),
        /** The script can&#39;t be read.*/
        ERROR_ADVANCEDIMAGING_READSCRIPT(-505),
        /** The content of the script is not readable.*/
        ERROR_ADVANCEDIMAGING_SCRIPTCONTENT(-506),
        /** Calibration file not generated.*/
        ERROR_CALIBRATE_FAILED_TO_GENERATE(-600),
        /** A general device authorisation failure occurred.*/
        ERROR_DEVICE_AUTHORIZATION_CODE(-601),
        ERROR_BAD_POINTER(-701),
        ERROR_SIZE_TOO_SMALL(-702),
        ERROR_BAD_FINGER_NUMBER(-703),
        ERROR_BAD_CAST(-704),
        ERROR_BAD_POINTER_ALIGN4(-705),
        ERROR_BAD_POINTER_ALIGN8(-706),
        ERROR_BAD_POINTER_ALIGN16(-707),
        ERROR_BAD_POINTER_ALIGN32(-708),
        ERROR_LATENT_FINGERPOSITION_ALREADY_SET(-710),
        ERROR_LATENT_FINGERPOSITION_NOT_FOUND(-711),
        ERROR_NO_ENTRY_FOR_GIVEN_CELL(-720),
        ERROR_STD_EXCEPTION(-721),
        ERROR_UNKNOWN_EXCEPTION(-722),
        ERROR_NO_LATENT_FINGER_GIVEN_FOR_LATENT_MATCHING(-723),
        ERROR_NO_LICENCE_INSTALLED(-724),
        /** Software version does not support this functionality. */
        ERROR_VERSION(-725),
        ERROR_LD_FINGERPRINT_TOO_SMALL(-768),
        ERROR_LD_NO_FINGERPRINT_IN_LOWER_AREA(-769),
        ERROR_LD_FINGER_PLACED_SKEWLY(-770),
        ERROR_LD_VIDEO_FRAME_INFO_ID_INVALID(-798),
        /** Illumination too high.*/
        ERROR_LD_ILLUMINATION_TOO_HIGH(-799),
        ERROR_ROLLED_SHIFTED(-801),
        /** Finger is dragged too fast.*/
        ERROR_ROLLED_TOO_FAST(-802),
        /** Finger is back-rolled.*/
        ERROR_ROLLED_BACKROLL(-803),
        /** Finger is rotated too much.*/
        ERROR_ROLLED_ROTATED(-804),
        ERROR_ROLLED_SIZE_TOO_SMALL(-805),
        ERROR_ICAO_NO_RESULT_IMAGE_AVAILABLE(-817),
        ERROR_ICAO_NO_FACE_POINTS_AVAILABLE(-818),
        ERROR_ICAO_INTERNAL_IMAGE_NULL(-819),
        ERROR_ICAO_INTERNAL_VALUE_OUT_OF_RANGE(-820),
        ERROR_ICAO_INTERNAL_DEPENDENCY_LOAD_FAILED(-821),
        /** No subject could be detected in the image.*/
        ERROR_FR_NO_SUBJECT_FOUND(-830),
        /** An invalid template was given for a template based command.*/
        ERROR_FR_INVALID_TEMPLATE(-831),
        /** Eyes could not be detected in a single input image or in a whole burst by a template extractor.*/
        ERROR_FR_NO_EYES_FOUND(-832),
        /** The contained templates have different formats.*/
        ERROR_FR_NON_MATCHING_TEMPLATE_FORMAT(-833),
        /** Load of a DLL failed.*/
        ERROR_DLL_LOAD_FAILED(-841),
        /** Out of image data bounds access.*/
        ERROR_OUT_OF_IMAGE_BOUNDS(-842),
        /** No subject could be detected in a single input image or in a whole burst.*/
        ERROR_FD_NO_SUBJECT_FOUND(-830),
        /** More than one subject was detected in the image.*/
        ERROR_FD_TOO_MANY_SUBJECTS_FOUND(-852),
        /** The cast between two types of a python interface is not possible.*/
        ERROR_INVALID_CAST(-950),
        /** The command is not known.*/
        ERROR_UNKNOWN_COMMAND(-951);
        /**
         * The number that fromInt matches against. getValue returns the same value.
         */
        public final int value;

        private ErrorCode(int value){
            this.value = value;
        }

        /**
         * Linear scan over values(). For example, -23 gives ERROR_TEMPLATE_PTR_NULL, never
         * ERROR_PARAM_PTR_NULL. -830 gives ERROR_FR_NO_SUBJECT_FOUND, never
         * ERROR_FD_NO_SUBJECT_FOUND. -38 gives ERROR_CORRUPT_BYTECODE, never the deprecated
         * spelling that follows it.
         */
        public static ErrorCode fromInt(int value) {
            ErrorCode[] list =ErrorCode.values();
            for (int i=0;i < list.length; i++){
                if(list[i].equals(value)) return list[i];
            }
            // Any negative value not listed, for example -7, falls back to ERROR_UNSPECIFIED_INTERNAL.
            // Any positive number falls back to SUCCESS rather than to an error constant. Callers
            // cannot tell such a positive value apart from a real success.
            if (value < 0) return ErrorCode.ERROR_UNSPECIFIED_INTERNAL;
            return ErrorCode.SUCCESS;
        }

        /**
         * Overloads equals with an int argument and leaves equals(Object) unchanged. A constant
         * compared with a boxed Integer through equals(Object) is never equal.
         */
        public boolean equals(int value){
            return this.value == value;
        }

        public int getValue() {
            return value;
        }
    }
}
