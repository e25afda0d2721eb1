/*
 * Maps a request response to an entity and tags it with the id of the account it belongs to.
 */
package ng.softcom.passid.android.remote.mapper

/**
 * A null account id, type, status, createdAt or updatedAt becomes an empty string, while
 * approvedBy and the issued, expiry and collected dates pass through as given.
 */
fun RequestRemote.mapToEntity(accountRecordId: String?) = RequestEntity(
    requestRecordId = recordId,
    accountRecordId = accountRecordId ?: "",
    requestType = requestType ?: "",
    approvedBy = approvedBy,
    status = status ?: "",
    issuedAt = issuedAt,
    expiresAt = expiresAt,
    collectedAt = collectedAt,
    createdAt = createdAt ?: "",
    updatedAt = updatedAt ?: "",
)
