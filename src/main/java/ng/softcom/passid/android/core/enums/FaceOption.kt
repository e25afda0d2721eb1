/*
 * Face setting with two values: NONE or PASSPORT.
 */
package ng.softcom.passid.android.core.enums

enum class FaceOption{
    NONE, PASSPORT
}
