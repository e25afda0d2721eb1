package ng.softcom.passid.android.remote.mapper

import ng.softcom.passid.android.remote.models.auth.AccountRemote

fun AccountRemote.mapToEntity(
    authTokenEntity: AuthTokenEntity,
) = AccountEntity(
    recordId = this._id,
    username = this.username,
    accountType = this.accountType,
    status = this.status,
).apply {
    // The qualified this is needed because inside apply, a bare profile would resolve to the
    // entity's own.
    profile = this@mapToEntity.profile.mapToEntity()
    authToken = authTokenEntity
}
