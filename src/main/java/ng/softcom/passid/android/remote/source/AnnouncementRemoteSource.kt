/*
 * Fetches an agent's announcements from AnnouncementService and turns them into AnnouncementEntity
 * objects. fetchAnnouncements starts at page 1 of getNextAnnouncementPage. That method asks for 20
 * records per page and calls itself for the next page while the reported count is greater than
 * limit times page, joining the records in page order. An unsuccessful reply, HTTP, parse or I/O
 * errors are logged and rethrown as a Throwable with a message for the user. Each record's
 * createdAt text is parsed as a UTC time into a Calendar.
 */
package ng.softcom.passid.android.remote.source

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import ng.softcom.passid.android.core.exception.UnauthorizedException
import ng.softcom.passid.android.remote.api.services.AnnouncementService
import ng.softcom.passid.android.remote.models.PaginatedResponse
import ng.softcom.passid.android.remote.models.RemoteModel
import ng.softcom.passid.android.remote.models.announcement.AnnouncementRemote
import ng.softcom.passid.android.remote.utils.gson
import ng.softcom.android.utils.remote.RemoteUtils
import ng.softcom.passid.android.repository.model.AnnouncementEntity
import ng.softcom.passid.android.repository.remote.IAnnouncementRemoteSource

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Keeps no state between calls; all data comes from the injected AnnouncementService.
 */
class AnnouncementRemoteSource
@Inject constructor (private val announcementService: AnnouncementService
) : IAnnouncementRemoteSource{

    override suspend fun fetchAnnouncements(
        id: String
    ): List<AnnouncementEntity> {

        // Starting at page 1 lets the recursion collect every page, so the result holds all of the
        // agent's announcements.
        val announcementRemotes = getNextAnnouncementPage(
            agentId = id, pageNumber = 1
        )
        return announcementRemotes.map { announcementRemote ->
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(announcementRemote.createdAt)
            // The Calendar starts at the current time and is changed only when parse returns a
            // date.
            val calendar = Calendar.getInstance()
            date?.let { calendar.time = it }
            // Every announcement from the server starts out unread.
            AnnouncementEntity(
                announcementId = announcementRemote.recordId,
                subject = announcementRemote.subject,
                body = announcementRemote.body,
                createdAt = calendar,
                isRead = false
            )
        }
    }
    // Returns the records of pageNumber and of every later page, in page order, by calling itself
    // once for each further page.
    suspend fun getNextAnnouncementPage(
        agentId: String,
        pageNumber: Int): List<AnnouncementRemote> {
        // A new list for each call, so each level of the recursion holds its own page plus what
        // the deeper calls returned.
        val announcements = mutableListOf<AnnouncementRemote>()
        val remoteModel: RemoteModel<PaginatedResponse<AnnouncementRemote>> =
            try {
                // pageSize is fixed at 20, but the paging check below uses the limit the server
                // reports.
                val model = announcementService.getAnnouncements(
                    agentId = agentId,
                    pageSize = 20,
                    page = pageNumber)
                // An unsuccessful response is turned into an error with the server's message
                if (!model.success) {
                    // This is thrown inside the try, so it goes through the catch below and comes
                    // out wrapped like any other failure.
                    throw Exception(
                        model.message ?: model.error?.toString()
                        ?: "An unexpected server error has occurred. Please contact support."
                    )
                }
                model
            }
            catch (throwable: Throwable) {
                Timber.e(throwable)
                // The callback turns an HttpException into a message. A 401 throws
                // UnauthorizedException from inside the callback, and other codes read the
                // server's error body.
                val errorMessage = RemoteUtils.getErrorMessage(throwable) { e ->
                    val exception = e as HttpException
                    when {
                        exception.code() == 401 ->
                            throw UnauthorizedException("You need to log in to access this.")
                        else -> {
                            var message = ""
                            try {
                                val remote =
                                    exception.response()?.errorBody()?.string()
                                // The error body is parsed as a RemoteModel of PaginatedResponse
                                // only to reach its error field.
                                val modelType =
                                    TypeToken.getParameterized(
                                        RemoteModel::class.java,
                                        PaginatedResponse::class.java
                                    ).type
                                // With no error body, fromJson gets null and returns null, so the
                                // generic server message is used.
                                val model = gson.fromJson<RemoteModel<Any?>>(remote, modelType)
                                message = if(model?.error != null)
                                    model.error.toString()
                                else "An unexpected server error has occurred. Please contact support."
                            }
                            catch (exception: JsonParseException) {
                                // A malformed body, or a failure while reading it, falls back to
                                // the connection message.
                                message = "An unexpected error has occurred. Please check your connection."
                            }
                            catch (exception: IOException) {
                                message = "An unexpected error has occurred. Please check your connection."
                            }
                            message
                        }
                    }
                }
                // The message becomes the Throwable's text, and the original failure is kept as
                // its cause.
                throw Throwable(errorMessage, throwable)
            }
        return remoteModel.data.let { data ->
            when {
                // A successful reply with no data gives an empty list, which also ends the
                // recursion.
                data == null -> emptyList()
                // Example: count 45 and limit 20. Page 1 has 45 > 20, so page 2 is fetched. Page 2
                // has 45 > 40, so page 3 is fetched. Page 3 has 45 > 60 false, so it stops, giving
                // 20 + 20 + 5 records.
                data.count > data.limit.toInt() * data.page.toInt() -> {
                    val records = data.records
                    val nextPage = getNextAnnouncementPage(
                        agentId = agentId,
                        pageNumber = pageNumber + 1
                    )
                    // This page's records come first, then those of all later pages.
                    announcements.addAll(records + nextPage)
                    announcements
                }
                else -> {
                    announcements.addAll(data.records)
                    announcements
                }
            }
        }
    }

    companion object
}
