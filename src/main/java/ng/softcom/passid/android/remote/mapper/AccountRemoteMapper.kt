/*
 * Flattens an account response into an account entity: the id comes from the account itself, and
 * every other field comes from its nested profile.
 */
package ng.softcom.passid.android.remote.mapper

import ng.softcom.passid.android.remote.models.auth.AccountRemote
import ng.softcom.passid.android.repository.model.AccountEntity

/**
 * Username, account type, status and the profile's blacklisted flag are not carried over.
 */
fun AccountRemote.toEntity() = AccountEntity(
    accountId = this._id,
    firstName = profile.firstName,
    middleName = profile.middleName,
    lastName = profile.lastName,
    phone = profile.phone,
    address = profile.address,
    state = profile.state,
    lga = profile.lga,
    email = profile.email,
    imageUrl = profile.imageUrl
)
