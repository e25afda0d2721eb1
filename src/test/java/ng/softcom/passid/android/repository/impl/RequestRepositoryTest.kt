/*
 * Files a complaint through CreateRequest and checks the list that follows. A complaint stored
 * locally but no longer listed by Zendesk must be dropped. The new complaint must be stored as
 * open, with its description.
 */
package ng.softcom.passid.android.repository.impl

import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.di.DaggerCoreComponent
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.domain.model.Request
import ng.softcom.passid.android.domain.usecases.request.CreateRequest
import ng.softcom.passid.android.domain.usecases.request.GetAllRequests
import ng.softcom.passid.android.local.models.RequestLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RequestRepositoryTest : ServerTest() {
    @Test
    fun aComplaintIsFiledAndListed() = runBlocking {
        signIn()
        // A complaint stored earlier that Zendesk no longer lists goes with the refresh.
        (core as DaggerCoreComponent).requestDaoProvider.get()
            .insertAll(listOf(RequestLocal("gone", "Old", null, 0, ComplaintStatus.RESOLVED, Calendar.getInstance())))
        // The request id is passed empty, so the filed complaint is found by its subject below,
        // not by id.
        val complaint = Request("", "Scanner not detected", "The scanner light stays off.", 0, ComplaintStatus.OPEN, Calendar.getInstance())
        CreateRequest(core.getRequestRepository(), thread)(CreateRequest.Params(complaint)) { throw it }
        // first() takes the flow's first emission, which must already reflect the refresh.
        val all = GetAllRequests(core.getRequestRepository(), thread)().first()
        assertFalse(all.any { it.requestId == "gone" })
        // single also requires the subject to appear exactly once, so a duplicate filing would
        // fail.
        val stored = all.single { it.subject == complaint.subject }
        assertEquals(ComplaintStatus.OPEN, stored.status)
        assertEquals(complaint.description, stored.description)
    }
}
