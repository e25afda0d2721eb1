/*
 * Names which set of fingers a captured fingerprint file list belongs to.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint

enum class FingerprintType {
    FINGERPRINT_NONE,

    FINGERPRINT_LEFT_FINGERS,

    FINGERPRINT_RIGHT_FINGERS,

    FINGERPRINT_THUMBS,
}
