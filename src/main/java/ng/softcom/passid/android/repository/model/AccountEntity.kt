/*
 * Holds a stored user account as an IAccount.
 */
package ng.softcom.passid.android.repository.model

import ng.softcom.passid.android.core.models.base.IAccount

/**
 * Only accountId is fixed. Every profile field is a var, so it can be edited in place.
 */
data class AccountEntity(
    val accountId: String,
    var firstName: String,
    var middleName: String,
    var lastName: String,
    var phone: String,
    var address: String,
    var state: String,
    var lga: String,
    var email: String,
    var imageUrl: String
) : IAccount
