/*
 * Copies a stored form under a new id with no parent, refreshes from the server, and checks that
 * only the forms the server sends are still listed.
 */
package ng.softcom.passid.android.repository.impl

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ng.softcom.passid.android.core.di.DaggerCoreComponent
import ng.softcom.passid.android.domain.usecases.dispatch.GetAllDispatches
import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchRepositoryTest : ServerTest() {
    @Test
    fun theFormListDropsAFormTheServerNoLongerSends() = runBlocking {
        signIn()
        val dao = (core as DaggerCoreComponent).dispatchDaoProvider.get()
        // parentDispatchId null makes the copy a top-level form, so it would be listed unless the
        // refresh removes it.
        dao.insertDispatch(dao.findDispatch("form-household-member")!!.copy(dispatchId = "form-withdrawn", parentDispatchId = null))
        core.getDispatchRepository().refreshDispatches()
        val forms = GetAllDispatches(core.getDispatchRepository(), thread)().first()
        assertEquals(setOf("form-citizen-enrolment", "form-household-member"), forms.map { it.dispatchId }.toSet())
    }
}
