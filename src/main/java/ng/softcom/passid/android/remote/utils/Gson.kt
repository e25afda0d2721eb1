package ng.softcom.passid.android.remote.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ng.softcom.passid.android.remote.models.ApiError

/** Parses the server's error bodies, with ApiError read through ErrorMessageTypeAdapter. */
val gson: Gson = GsonBuilder()
    .registerTypeAdapter(ApiError::class.java, ErrorMessageTypeAdapter())
    .create()

val remoteGson: Gson = gson
