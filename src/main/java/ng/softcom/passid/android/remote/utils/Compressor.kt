package ng.softcom.passid.android.remote.utils

import android.content.Context

/** Gives the upload code the context whose cache directory holds downscaled images. */
class Compressor(val context: Context)
