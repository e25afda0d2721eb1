/*
 * Pairs a stored account with its token.
 */
package ng.softcom.passid.android.repository.model

data class AuthEntity(
    val account: AccountEntity,
    val token: String
)
