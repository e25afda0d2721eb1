/*
 * Builds a token entity from a login response: a null token becomes an empty string, and expiresIn
 * is always zero.
 */
package ng.softcom.passid.android.remote.mapper

import ng.softcom.passid.android.remote.models.auth.AuthRemote

fun AuthRemote.getAuthTokenEntity() = AuthTokenEntity(
    token = token ?: "",
    expiresIn = 0,
)
