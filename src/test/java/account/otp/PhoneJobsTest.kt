package account.otp

import app.network.interceptor.Resource
import jobs.tc.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 44 (change phone number): the OTP request goes to profile/mobile/request through AccountSettingRepository. */
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest {
    companion object {
        val web = JobServer()
        @JvmStatic @BeforeClass fun up() = web.start()
        @JvmStatic @AfterClass fun down() = web.stop()
    }

    @Test
    fun changePhoneRequestsAnOtp() {
        web.answer("profile/mobile/request", """{}""")
        val result = JobServer.final(GlobalContext.get().get<AccountSettingRepository>().requestChangePhoneOtp("TH", "+66", "812345678"))
        val r = web.take()
        assertEquals("/app/v1/profile/mobile/request", r.path)
        assertEquals(mapOf("countryCode" to "TH", "dialCode" to "+66", "mobile" to "812345678"), web.fields(r))
        assertTrue(result.status != Resource.ResourceStatus.NETWORK_ERROR)
    }
}
