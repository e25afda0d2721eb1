/*
 * Fingerprint setting with two values: NONE or FOUR_FOUR_TWO.
 */
package ng.softcom.passid.android.core.enums

enum class FingerprintOption{
    NONE, FOUR_FOUR_TWO
}
