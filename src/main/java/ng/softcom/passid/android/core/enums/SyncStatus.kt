package ng.softcom.passid.android.core.enums

/**
 * Declaration order sets the ordinals: QUEUED is 0 and SYNCED is 1.
 */
enum class SyncStatus{
    //we know if a value is synced to the remote server or still queued
    QUEUED, SYNCED
}
