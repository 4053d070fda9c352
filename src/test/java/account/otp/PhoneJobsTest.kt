/*
 * Checks the request that AccountSettingRepository.requestChangePhoneOtp sends to the JobServer
 * test server. The server is opened once before the class's tests and closed after them. The test
 * queues a reply, runs the call, then takes the recorded request to check its path and fields.
 */
package account.otp

import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Changing the phone number: the OTP request goes to profile/mobile/request through AccountSettingRepository. */
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = JobServer.open()
        @JvmStatic @AfterClass fun down() = JobServer.close()
    }

    @Test
    fun changePhoneRequestsAnOtp() {
        JobServer.answerData("profile/mobile/request", """{}""")
        val result = JobServer.result(GlobalContext.get().get<AccountSettingRepository>().requestChangePhoneOtp("TH", "+66", "812345678"))
        val r = JobServer.take()
        // The recorded path carries the /app/v1 prefix ahead of the endpoint name that answerData
        // was given.
        assertEquals("/app/v1/profile/mobile/request", r.path)
        assertEquals(mapOf("countryCode" to "TH", "dialCode" to "+66", "mobile" to "812345678"), JobServer.fields(r))
        // This rules out only a network failure; it does not require the empty reply to count as a
        // success.
        assertTrue(result.status != Resource.ResourceStatus.NETWORK_ERROR)
    }
}
