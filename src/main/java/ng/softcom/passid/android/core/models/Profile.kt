package ng.softcom.passid.android.core.models

/**
 * Only profileId, email and imageUrl are val; every other field can be edited in place.
 */
data class Profile(
    val profileId: String,
    var firstName: String,
    var middleName: String,
    var lastName: String,
    var phone: String,
    var address: String,
    var state: String,
    var lga: String,
    val email: String,
    val imageUrl: String
)
