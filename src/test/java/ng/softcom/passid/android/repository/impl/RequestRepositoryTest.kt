package ng.softcom.passid.android.repository.impl

import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.enums.ComplaintStatus
import ng.softcom.passid.android.domain.model.Request
import ng.softcom.passid.android.domain.usecases.request.CreateRequest
import ng.softcom.passid.android.domain.usecases.request.GetAllRequests
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestRepositoryTest : ServerTest() {
    @Test
    fun aComplaintIsFiledAndListed() = runBlocking {
        signIn()
        val complaint = Request("", "Scanner not detected", "The scanner light stays off.", 0, ComplaintStatus.OPEN, Calendar.getInstance())
        CreateRequest(core.getRequestRepository(), thread)(CreateRequest.Params(complaint)) { throw it }
        val stored = GetAllRequests(core.getRequestRepository(), thread)().first().single { it.subject == complaint.subject }
        assertEquals(ComplaintStatus.OPEN, stored.status)
        assertEquals(complaint.description, stored.description)
    }
}
