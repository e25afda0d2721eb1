package ng.softcom.databeaversdk.utils

/**
 * Marker interface with no members; implementers take on no obligations from it.
 */
interface AutoUpdateRecyclerView
