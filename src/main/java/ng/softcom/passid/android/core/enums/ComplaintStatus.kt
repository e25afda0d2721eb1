package ng.softcom.passid.android.core.enums

/**
 * Declaration order sets the ordinals: OPEN is 0 and RESOLVED is 1.
 */
enum class ComplaintStatus{
    //a complaint can be open or resolved
    OPEN, RESOLVED
}
