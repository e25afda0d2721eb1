/*
 * Per-form enrolment counters held as plain Ints, with nothing enforcing that the parts add up to
 * total.
 */
package ng.softcom.passid.android.core.models

data class EnrolmentStats(
    val total: Int,
    val synchronized: Int,
    val successful: Int,
    val pending: Int,
    val failed: Int
)
