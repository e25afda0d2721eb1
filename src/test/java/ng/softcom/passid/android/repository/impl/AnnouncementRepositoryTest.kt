/*
 * Stores one announcement directly in the table, opens it through GetAnnouncement, and checks that
 * it is returned and marked read. It then calls setAllSeen(false) and checks that the announcement
 * is gone, since the server never sends this id. core, thread and signIn come from ServerTest.
 */
package ng.softcom.passid.android.repository.impl

import java.util.Calendar
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.di.DaggerCoreComponent
import ng.softcom.passid.android.domain.usecases.announcement.GetAnnouncement
import ng.softcom.passid.android.local.models.AnnouncementLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AnnouncementRepositoryTest : ServerTest() {
    @Test
    fun anOpenedAnnouncementIsStoredReadAndOneTheServerDropsIsRemoved() = runBlocking {
        signIn()
        val dao = (core as DaggerCoreComponent).announcementDaoProvider.get()
        // Inserted as unread (last argument false), under an id the server does not send.
        dao.insertAnnouncement(AnnouncementLocal("withdrawn", "Old notice", "No longer sent", Calendar.getInstance(), false))
        val opened = GetAnnouncement(core.getAnnouncementRepository(), thread)(GetAnnouncement.Params("withdrawn"))!!
        assertEquals("No longer sent", opened.body)
        // Opening the announcement must also mark the stored row as read.
        assertTrue(dao.findAnnouncement("withdrawn")!!.isRead)
        core.getAnnouncementRepository().setAllSeen(false)
        // After setAllSeen(false) the stored copy must be gone, because the server's list lacks
        // this id.
        assertNull(dao.findAnnouncement("withdrawn"))
    }
}
