/*
 * Builds the domain Account from the stored entity.
 */
package ng.softcom.passid.android.repository.mapper

import ng.softcom.passid.android.domain.model.Account
import ng.softcom.passid.android.repository.model.AccountEntity

/**
 * Arguments are positional and all are Strings, so reordering Account's parameters would swap
 * values without a compile error.
 */
fun AccountEntity.toAccount() =
    Account(accountId, firstName, middleName, lastName, phone, address, state, lga, email, imageUrl)
