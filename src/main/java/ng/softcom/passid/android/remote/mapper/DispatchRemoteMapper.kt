package ng.softcom.passid.android.remote.mapper

/**
 * Copies each field as is, with no defaults or conversion applied.
 */
fun DispatchRemote.mapToEntity() = DispatchEntity(
    recordId = this.recordId,
    challenge = this.challenge,
    status = this.status,
    message = this.message,
)
