/*
 * Defines the checked exception thrown when a call into the native image container library fails,
 * together with the ErrorCode enum that turns the library's integer return codes into constants. A
 * raw code goes to ErrorCode.fromInt, which scans the constants in declaration order and returns
 * the first whose value matches. Declaration order therefore decides which name wins when two
 * constants share a code. Codes that match nothing become ERROR_UNSPECIFIED_INTERNAL when negative
 * and SUCCESS otherwise. Encoder.Encode and Functions.getVersion treat ERROR_TEMPLATE_SIZE as a
 * request to call again with a buffer of the reported size.
 */
package com.bravira.afis.imagecontainer;

/**
 * Carries one ErrorCode next to the usual message, so a handler can branch on the code instead of
 * parsing text.
 */
public class DICException extends Exception {

    //region Propertie
    public ErrorCode error;

    /**
     * Returns the error field as it stands now; the field is public and not final, so code holding
     * the exception can replace the value the constructor set.
     */
    public ErrorCode getError() {
        return error;
    }
    //endregion

    public enum ErrorCode {

        /**
         * The only constant at zero; fromInt also maps any unlisted non-negative code here, so
         * fromInt(7) yields SUCCESS.
         */
        SUCCESS(0),
        ERROR_INITIALIZED(-1),
        ERROR_NOT_INITIALIZED(-2),
        ERROR_NO_LICENCE(-3),
        ERROR_NO_CB_ONEND(-4),
        ERROR_NO_CB_ONERROR(-5),
        ERROR_CODING_LOGGED(-6),
        ERROR_BITMAP_PTR(-10),
        ERROR_BITMAP_COMPRESSION(-31),
        ERROR_BITMAP_HEADERSIZE(-32),
        ERROR_BITMAP_UNEXPECTED_FILEHEADER(-36),
        ERROR_BITMAP_PLANE(-11),
        ERROR_BITMAP_BITCOUNT(-12),
        ERROR_BITMAP_PELS(-13),
        ERROR_BITMAP_DIMENSION(-14),
        ERROR_BITMAP_NO_FINGER(-15),
        ERROR_INSUFFICIENT_MINUTIAE(-16),
        ERROR_UNSPECIFIED_WARNING(-17),
        ERROR_BITMAP_CONTENT(-18),
        ERROR_TEMPLATE_PTR(-20),
        /**
         * Encoder.Encode and Functions.getVersion read this code as the native side asking for a
         * buffer of the size it wrote back, and then call again with one.
         */
        ERROR_TEMPLATE_SIZE(-21),
        ERROR_TEMPLATE_PTRPTR(-22),
        /**
         * Shares -23 with ERROR_PARAM_PTR_NULL below; fromInt(-23) returns this constant and never
         * that one, because this one is declared first.
         */
        ERROR_TEMPLATE_PTR_NULL(-23),
        ERROR_PARAM_PTR_NULL(-23),
        ERROR_TEMPLATE_SIZE_PTR(-24),
        ERROR_TEMPLATE1_BAD(-25),
        ERROR_TEMPLATE2_BAD(-26),
        ERROR_ROTATIONS_RANGE(-27),
        ERROR_MATCHER_INIT(-28),
        ERROR_MATCHER_PARAMS(-29),
        ERROR_IN_CB_FUNCTION(-30),
        ERROR_FORMAT_NOTSUPPORTED(-33),
        ERROR_FORMAT_IS_TOO_NEW(-34),
        ERROR_PARAM_OUT_OF_RANGE(-35),
        ERROR_PARAM_IS_MISSING(-37),
        /**
         * Each deprecated misspelled constant that follows a current one shares its value, so
         * fromInt(-38) yields ERROR_CORRUPT_BYTECODE. The deprecated names appear only when code
         * uses them directly, and the same holds for -39, -44 and -206.
         */
        ERROR_CORRUPT_BYTECODE(-38),
        @Deprecated
        ERROR_CURRUPT_BYTECODE(-38),
        ERROR_CORRUPT_DATA(-39),
        @Deprecated
        ERROR_CURRUPT_DATA(-39),
        ERROR_UNEXPECTED_SIGNATURE(-40),
        ERROR_PARAM_DIFFERES_IN_VALUES(-41),
        ERROR_NO_HANDLE(-42),
        ERROR_INVALID_HANDLE(-43),
        ERROR_INVALID_PARAMETER(-44),
        @Deprecated
        ERROR_PARAM_INVALID(-44),
        ERROR_INVALID_OPTIONS_SETTING(-45),
        ERROR_PARAM_VALUE_DUPLICATE(-46),
        ERROR_PARAM_IS_READONLY(-47),
        ERROR_PARAM_IS_WRITEONLY(-48),
        ERROR_LOGGING(-49),
        ERROR_INVALID_STATE(-50),
        ERROR_EMPTY_HANDLE(-51),
        ERROR_DEVICE_DISCONNECTED(-60),
        ERROR_DEVICE_OPEN_FAIL(-61),
        ERROR_DEVICE_INTERNAL(-62),
        ERROR_UNSPECIFIED_INTERNAL(-100),
        ERROR_INTERNAL(-101),
        ERROR_OUT_OF_MEMORY(-102),
        ERROR_UNSUPPORTED_FEATURE(-103),
        FATAL_ERROR_TERMINATION_NECESSARY(-104),
        ERROR_FROM_SYSTEM_FUNCTION(-105),
        ERROR_NOT_IMPLEMENTED(-106),
        ERROR_FILE_OPEN_FAIL(-200),
        ERROR_UNEXPECTED_EOF(-201),
        ERROR_WRITE_FAIL(-202),
        ERROR_READ_FAIL(-203),
        ERROR_IO(-204),
        ERROR_PATH_PTR_NULL(-205),
        ERROR_UNKNOWN_PARAMETER(-206),
        @Deprecated
        ERROR_PARAM_IS_UNKNOWN(-206),
        ERROR_UNKNOWN_CODEC(-207),
        ERROR_VALUE_EXPECTED(-208),
        ERROR_VALUE_WRONG(-209),
        ERROR_BMP_NO_SIGNATURE(-210),
        ERROR_BMP_FAILURE(-211),
        ERROR_JPEG_NO_SIGNATURE(-220),
        ERROR_JPEG_FAILURE(-221),
        ERROR_JPEG_WRONG_COLORSPACE(-222),
        ERROR_JPEG_QUALITY_OUTOFRANGE(-223),
        ERROR_JPEG_SMOOTHING_OUTOFRANGE(-224),
        ERROR_PNG_NO_SIGNATURE(-230),
        ERROR_PNG_FAILURE(-231),
        ERROR_TIFF_NO_SIGNATURE(-240),
        ERROR_TIFF_FAILURE(-241),
        ERROR_TIFF_WRONG_COLORSPACE(-242),
        ERROR_TIFF_QUALITY_OUTOFRANGE(-243),
        ERROR_TIFF_PREDICTOR_OUTOFRANGE(-244),
        ERROR_TIFF_COMPRESSMODE_UNKNOWN(-245),
        ERROR_WSQ_NO_CODEC(-250),
        ERROR_WSQ_FAILURE(-251),
        ERROR_WSQ_WRONG_VERSION(-252),
        ERROR_WSQ_GRAYSCALE_ONLY(-253),
        ERROR_WSQ_RATIO_OUTOFRANGE(-254),
        ERROR_WSQ_CURRUPT_DATA(-255),
        ERROR_LURA_NO_CODEC(-260),
        ERROR_LURA_NO_SIGNATURE(-261),
        ERROR_LURA_FAILURE(-262),
        ERROR_LURA_WRONG_COLORSPACE(-263),
        @Deprecated
        ERROR_JPEG2000_UNSUPORTED(-270),
        @Deprecated
        ERROR_JPEG2000_NO_SIGNATURE(-271),
        @Deprecated
        ERROR_JPEG2000_FAILURE(-272),
        @Deprecated
        ERROR_JPEG2000_PARAMETER(-273),
        @Deprecated
        ERROR_JPEG2000_WRONG_COLORSPACE(-274),
        ERROR_ONCARDMATCHING_NOT_A_FINGER_BIT(-301),
        ERROR_ONCARDMATCHING_FORMAT_OWNER_MISSING(-302),
        ERROR_ONCARDMATCHING_FORMAT_TYPE_MISSING(-303),
        ERROR_ONCARDMATCHING_OID_MISSING(-304),
        ERROR_ONCARDMATCHING_OID_UNKNOWN(-305),
        ERROR_ONCARDMATCHING_FORMAT_IS_NOT_SUPPORTED(-306),
        ERROR_ONCARDMATCHING_TAG_UNKNOWN(-307),
        ERROR_BLUEBOX_NO_COLORIMAGE(-401),
        ERROR_BLUEBOX_TEMPLATE_OPEN_FAIL(-402),
        ERROR_BLUEBOX_SOURCE_IMAGE_EMPTY(-403),
        ERROR_BLUEBOX_DOCUMENT_IMAGE_EMPTY(-404),
        ERROR_BLUEBOX_MASK_IMAGE_EMPTY(-405),
        ERROR_BLUEBOX_ALPHA_IMAGE_EMPTY(-406),
        ERROR_BLUEBOX_IMAGE_DIMENSIONS_DIFFERENT(-407),
        ERROR_BLUEBOX_INSERTION_COORDINATES_OUTOFRANGE(-408),
        ERROR_BLUEBOX_TEMPLATE_MATCH_FAIL(-409),
        ERROR_BLUEBOX_MASK_FAIL(-410),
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
        CDSDK_NO_VAILID_IMAGE_IN_BUFFER(-434),
        CDSDK_PROPERTY_NOT_SUPPORTED(-435),
        CDSDK_INITIALIZED(-436),
        ERROR_ADVANCEDIMAGING_COMMAND_UNKNOWN(-501),
        ERROR_ADVANCEDIMAGING_IMAGE_UNKNOWN(-502),
        ERROR_ADVANCEDIMAGING_PARAMETERS(-503),
        ERROR_ADVANCEDIMAGING_PROCESSING(-504),
        ERROR_ADVANCEDIMAGING_READSCRIPT(-505),
        ERROR_ADVANCEDIMAGING_SCRIPTCONTENT(-506),
        ERROR_CALIBRATE_FAILED_TO_GENERATE(-600),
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
        ERROR_VERSION(-725),
        ERROR_LD_FINGERPRINT_TOO_SMALL(-768),
        ERROR_LD_NO_FINGERPRINT_IN_LOWER_AREA(-769),
        ERROR_LD_FINGER_PLACED_SKEWLY(-770),
        ERROR_LD_VIDEO_FRAME_INFO_ID_INVALID(-798),
        ERROR_LD_ILLUMINATION_TOO_HIGH(-799),
        ERROR_ROLLED_SHIFTED(-801),
        ERROR_ROLLED_TOO_FAST(-802),
        ERROR_ROLLED_BACKROLL(-803),
        ERROR_ROLLED_ROTATED(-804),
        ERROR_ROLLED_SIZE_TOO_SMALL(-805),
        ERROR_ICAO_NO_RESULT_IMAGE_AVAILABLE(-817),
        ERROR_ICAO_NO_FACE_POINTS_AVAILABLE(-818),
        ERROR_ICAO_INTERNAL_IMAGE_NULL(-819),
        ERROR_ICAO_INTERNAL_VALUE_OUT_OF_RANGE(-820),
        ERROR_ICAO_INTERNAL_DEPENDENCY_LOAD_FAILED(-821),
        ERROR_FR_NO_SUBJECT_FOUND(-830),
        ERROR_FR_INVALID_TEMPLATE(-831),
        ERROR_FR_NO_EYES_FOUND(-832),
        ERROR_FR_NON_MATCHING_TEMPLATE_FORMAT(-833),
        ERROR_DLL_LOAD_FAILED(-841),
        ERROR_OUT_OF_IMAGE_BOUNDS(-842),
        /**
         * Reuses -830, which ERROR_FR_NO_SUBJECT_FOUND already holds, so fromInt(-830) returns
         * that constant and never this one.
         */
        ERROR_FD_NO_SUBJECT_FOUND(-830),
        ERROR_FD_TOO_MANY_SUBJECTS_FOUND(-852),
        ERROR_INVALID_CAST(-950),
        ERROR_UNKNOWN_COMMAND(-951)

        ;

        /**
         * Raw native code for the constant; values are not unique, so turning a code back into a
         * constant must go through fromInt.
         */
        public final int value;

        ErrorCode(int value){
            this.value = value;
        }

        /**
         * Linear search over values(), which builds a new array on each call; the first match in
         * declaration order wins.
         */
        public static ErrorCode fromInt(int n) {
            for(ErrorCode l: ErrorCode.values()){
                // Java picks the equals(int) overload here because it matches the int exactly
                // without boxing n for equals(Object); the test is on value, not identity.
                if(l.equals(n)){
                    return l;
                }
            }

            // A negative code that is not listed is still an error.
            if (n < 0) return ERROR_UNSPECIFIED_INTERNAL;
            // Reached only for unlisted codes of zero or above, since the loop already finds zero
            // itself.
            return SUCCESS;
        }

        /**
         * This overloads Object.equals rather than overriding it; passing an Integer object
         * selects the inherited identity equals instead, which returns false.
         */
        public boolean equals(int n){
            return value == n;
        }

        public int getValue(){
            return value;
        }
    }

    /**
     * Stores the code beside the message handed to Exception; nothing here checks error for null.
     */
    public DICException(ErrorCode error, String message){

        super(message);

        this.error = error;
    }


}
