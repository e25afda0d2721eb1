package ng.softcom.passid.android.fingerprint.core

import android.graphics.Bitmap

/**
 * One segmented finger. quality is the NFIQ grade, 1 (best) to 5 (worst).
 */
data class Fingerprint(val bitmap: Bitmap, val quality: Int)
