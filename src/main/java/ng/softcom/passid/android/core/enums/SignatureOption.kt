/*
 * Signature setting with two values: NONE or E_SIGNATURE.
 */
package ng.softcom.passid.android.core.enums

enum class SignatureOption{
    NONE, E_SIGNATURE
}
