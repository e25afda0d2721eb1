/*
 * Sends entry data and files to a remote entry service and turns every failure into a Throwable
 * carrying a user-facing message. Each of the three operations calls one EntryService method and
 * treats a response whose success flag is false as an error. Every caught throwable is logged,
 * then converted by RemoteUtils.getErrorMessage with a lambda that throws UnauthorizedException
 * for code 401 and otherwise reads the API error from the JSON error body. The file upload first
 * downscales images of 1000 pixels or more on a side into a temporary PNG in the cache directory,
 * and deletes that copy after a successful upload.
 */
package ng.softcom.passid.android.remote.source

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import ng.softcom.android.utils.remote.RemoteUtils
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.api.services.EntryService
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.entry.SubmitEntryRemote
import ng.softcom.passid.android.remote.utils.Compressor
import ng.softcom.passid.android.remote.utils.gson
import ng.softcom.passid.android.repository.remote.IEntryRemoteSource

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

/**
 * Implements IEntryRemoteSource; the compressor is used here only for its context's cache
 * directory.
 */
class EntryRemoteSource @Inject constructor(
    private val compressor: Compressor,
    private val entryService: EntryService
) : IEntryRemoteSource {
    /**
     * Submits the params through submitChildEntry and returns the entryId from the response data.
     */
    override suspend fun createEntry(params: HashMap<String, Any?>): String {
        val data = try {
            val response = entryService.submitChildEntry(params)

            // The Exception thrown here is caught by the catch below, so its message also passes
            // through RemoteUtils.getErrorMessage.
            if (!response.success) {
                throw Exception(response.message ?: response.error?.toString() ?: "An unexpected server error has occurred. Please contact support.")
            }

            response.data

        } catch (th: Throwable) {
            Timber.e(th)
            val message = RemoteUtils.getErrorMessage(th) { e ->
                when (e.code()) {
                    // The lambda throws instead of returning a message, so a 401 is reported as
                    // UnauthorizedException rather than the generic Throwable below.
                    401 -> throw UnauthorizedException("You need to log in to access this.")
                    else -> {
                        try {
                            // Reading the error body can throw IOException, which the catch below
                            // maps to the connection message.
                            val errorBody = e.response()?.errorBody()?.string()
                            // Gson needs the full generic type RemoteModel<SubmitEntryRemote>
                            // built at runtime, since a plain class literal would lose the type
                            // argument.
                            val typeRemote = TypeToken.getParameterized(RemoteModel::class.java, SubmitEntryRemote::class.java).type
                            val errorResponse = gson.fromJson<RemoteModel<SubmitEntryRemote>>(errorBody, typeRemote)
                            // Use the API error from the error body, or a default message
                            errorResponse?.error?.toString() ?: "An unexpected server error has occurred. Please contact support."
                        } catch (_: JsonParseException) {
                            "An unexpected error has occurred. Please check your connection."
                        } catch (_: IOException) {
                            "An unexpected error has occurred. Please check your connection."
                        }
                    }
                }
            }
            // Keeps the original throwable as the cause so the logged failure stays attached to
            // the message shown to the user.
            throw Throwable(message = message, cause = th)
        }
        // A successful response with null data or a null entryId is still a failure.
        return data?.entryId ?: throw Throwable("Unable to upload child entry.")
    }

    /**
     * Uploads the file at path as one multipart part and returns the service's data string.
     */
    override suspend fun fetchEntry(path: String): String {
        val file = File(path)
        var compressedFile = file
        // Downscale large images into a PNG in the cache directory before uploading
        if (file.extension.endsWith("png", true) || file.extension.endsWith("jpg", true) || file.extension.endsWith("jpeg", true)) {
            val bmOptions = BitmapFactory.Options()
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, bmOptions)
            bmOptions.inJustDecodeBounds = false

            var bm = BitmapFactory.decodeFile(file.absolutePath, bmOptions)
            // CENTER keeps the aspect ratio with the smaller scale: a 4000x3000 image gets scale
            // min(1000/4000, 1000/3000) = 0.25 and becomes 1000x750, while an 800x1200 image
            // becomes about 667x1000.
            if (bm.height >= 1_000 || bm.width >= 1_000) {
                val matrix = Matrix()
                matrix.setRectToRect(
                    RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()),
                    RectF(0f, 0f, 1_000f, 1_000f),
                    Matrix.ScaleToFit.CENTER
                )
                bm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
                // The current time in milliseconds names the temporary file, so compressedFile now
                // differs from file.
                compressedFile = File(compressor.context.cacheDir, "${System.currentTimeMillis()}.png")
                // For PNG, Android ignores the quality value of 80 because the format is lossless;
                // use closes the stream even if compress throws.
                FileOutputStream(compressedFile).use { bm.compress(Bitmap.CompressFormat.PNG, 80, it) }
            }
        }

        val fileRequestBody = compressedFile.asRequestBody()
        // The server receives the part under the form field "file" with the local file name.
        val multiPartBody = MultipartBody.Part.createFormData("file", compressedFile.name, fileRequestBody)
        val data = try {
            val response = entryService.uploadEntryFiles(listOf(multiPartBody))

            if (!response.success) {
                throw Exception(response.message ?: response.error?.toString() ?: "An unexpected server error has occurred. Please contact support.")
            }

            response.data

        } catch (th: Throwable) {
            Timber.e(th)
            val message = RemoteUtils.getErrorMessage(th) { e ->
                when (e.code()) {
                    401 -> throw UnauthorizedException("You need to log in to access this.")
                    else -> {
                        try {
                            val errorBody = e.response()?.errorBody()?.string()
                            // The upload response carries a String payload, so the error body is
                            // parsed as RemoteModel<String>.
                            val typeRemote = TypeToken.getParameterized(RemoteModel::class.java, String::class.java).type
                            val errorResponse = gson.fromJson<RemoteModel<String>>(errorBody, typeRemote)
                            // Use the API error from the error body, or a default message
                            errorResponse?.error?.toString() ?: "An unexpected server error has occurred. Please contact support."
                        } catch (_: JsonParseException) {
                            "An unexpected error has occurred. Please check your connection."
                        } catch (_: IOException) {
                            "An unexpected error has occurred. Please check your connection."
                        }
                    }
                }
            }
            throw Throwable(message = message, cause = th)
        }

        // A null payload after a successful call is an error, and the temporary file is then left
        // in the cache directory.
        data ?: throw Throwable("Unable to upload files.")
        // This runs only after a successful upload. When no downscaling happened, compressedFile
        // is the caller's original file, so it is kept.
        if (compressedFile != file) compressedFile.delete()
        return data
    }

    /**
     * Sends the params through submitEntry and returns the entryId, with the same error handling
     * as createEntry.
     */
    override suspend fun updateEntry(params: HashMap<String, Any?>): String {
        val data = try {
            val response = entryService.submitEntry(params)

            if (!response.success) {
                throw Exception(response.message ?: response.error?.toString() ?: "An unexpected server error has occurred. Please contact support.")
            }

            response.data

        } catch (th: Throwable) {
            Timber.e(th)
            val message = RemoteUtils.getErrorMessage(th) { e ->
                when (e.code()) {
                    401 -> throw UnauthorizedException("You need to log in to access this.")
                    else -> {
                        try {
                            val errorBody = e.response()?.errorBody()?.string()
                            val typeRemote = TypeToken.getParameterized(RemoteModel::class.java, SubmitEntryRemote::class.java).type
                            val errorResponse = gson.fromJson<RemoteModel<SubmitEntryRemote>>(errorBody, typeRemote)
                            // Use the API error from the error body, or a default message
                            errorResponse?.error?.toString() ?: "An unexpected server error has occurred. Please contact support."
                        } catch (_: JsonParseException) {
                            "An unexpected error has occurred. Please check your connection."
                        } catch (_: IOException) {
                            "An unexpected error has occurred. Please check your connection."
                        }
                    }
                }
            }
            throw Throwable(message = message, cause = th)
        }
        // Null data or entryId ends in a Throwable with its own message for updates.
        return data?.entryId ?: throw Throwable("Unable to upload entry.")
    }
}
