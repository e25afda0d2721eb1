/*
 * Holds three optional, mutable groups of fingerprints (left, right and thumbs), each null until
 * it is set.
 */
package ng.softcom.passid.android.sdk.presentation.enrolment.fingerprint

import ng.softcom.passid.android.fingerprint.core.Fingerprint

data class Fingerprints442(var leftFingerprints : List<Fingerprint>? = null, var rightFingerprints : List<Fingerprint>? = null, var thumbs : List<Fingerprint>? = null)
