package ng.softcom.passid.android.remote.models

data class ApiError(
    val message: String? = null,
    val errors: Map<String, String>? = null
) {
    // Falls back to the first field error, then to a generic message
    override fun toString(): String {
        // With several field errors, the one chosen follows the map's iteration order.
        return message
            ?: errors?.toList()?.firstOrNull()?.second
            ?: "An unexpected error has occurred"
    }
}
