/*
 * Takes the account repository from the DeleteAccountViewModel that Koin provides, runs its
 * DeleteAccountCall through liveData, and reads the result through JobServer. It checks that the
 * request reached profile/account/delete as a POST and that the answer became SUCCESS. JobServer
 * is opened once for the class and closed after it.
 */
package app.deleteaccount

import account.otp.DeleteAccountCall
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Deleting the account: the confirm dialog's right button (DeleteAccountClickHandler) sends
 * profile/account/delete through DeleteAccountViewModel.accRepo; the answer reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    private fun delete(): Resource<*> {
        // The repository comes from the view model Koin hands out, so the call uses the same
        // wiring as the screen.
        val accRepo = GlobalContext.get().get<DeleteAccountViewModel>().accRepo
        return JobServer.result(liveData(networkCall = { accRepo.DeleteAccountCall() }))
    }

    @Test
    fun deleteReachesTheServer() {
        // The answer is registered before the call, so the request finds it.
        JobServer.answer("profile/account/delete", """{"statusCode":200}""")
        val result = delete()
        assertEquals("POST", JobServer.take("profile/account/delete").method)
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }
}
