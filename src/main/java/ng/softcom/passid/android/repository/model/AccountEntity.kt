package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IAccount

/**
 * id is fixed, but the other fields are var and take part in equals and hashCode.
 */
data class AccountEntity(
    override val id: String,
    override var firstName: String,
    override var middleName: String,
    override var lastName: String,
    override var phone: String,
    override var address: String,
    override var state: String,
    override var lga: String,
    override var email: String,
    override var imageUrl: String
) : IAccount
