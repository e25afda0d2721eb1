package ng.softcom.passid.android.core.enums

/**
 * Declaration order sets the ordinals: ONGOING is 0 and DONE is 1.
 */
enum class FormStatus{
    //a form can either be ongoing or done
    ONGOING, DONE
}
