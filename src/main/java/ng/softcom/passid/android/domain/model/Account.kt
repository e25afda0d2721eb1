/*
 * Domain account holding identity, contact and location text fields; only accountId is fixed after
 * construction.
 */
package ng.softcom.passid.android.domain.model

import ng.softcom.passid.android.core.models.base.IAccount

data class Account(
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
) : IAccount {
    /**
     * Lists every constructor field in the data-class format, so a newly added field must also be
     * added here to appear in the output.
     */
    override fun toString(): String =
        "Account(accountId=$accountId, firstName=$firstName, middleName=$middleName, lastName=$lastName, phone=$phone, address=$address, state=$state, lga=$lga, email=$email, imageUrl=$imageUrl)"

}
