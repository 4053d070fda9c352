package app.galtetix

import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import passcode.PassCodeSettingViewModel
import passcode.setSecurePasscodeFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Job 50, secure space: the passcode settings screen asks for the e-mailed code that sets a secure
 * passcode (PassCodeSettingViewModel.setSecurePasscodeFlow, secure/passcode/set/request), and the
 * secure-space screen clears its data (GalteTixViewModel.clearDataSecurePasscode, secure/clear).
 */
@RunWith(RobolectricTestRunner::class)
class SecureSpaceTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Test
    fun setRequestSendsThePasscodeAndEmailAndClearReachesTheServer() {
        JobServer.answer("secure/passcode/set/request", """{"statusCode":200,"data":{"referenceCode":"S1"}}""")
        val settings = GlobalContext.get().get<PassCodeSettingViewModel>()
        settings.viewModelScope.launch { settings.setSecurePasscodeFlow("enc-pin", "ann@example.com") }
        val body = JobServer.take("secure/passcode/set/request").body.readUtf8()
        assert(body.contains("\"spc\":\"enc-pin\"") && body.contains("\"email\":\"ann@example.com\"")) { body }
        JobServer.waitFor { settings.otpRequestState.value != null }
        assertEquals("S1", settings.otpRequestState.value?.referenceCode)

        JobServer.answer("secure/clear", """{"statusCode":200}""")
        val space = GlobalContext.get().get<GalteTixViewModel>()
        space.clearDataSecurePasscode()
        assertEquals("POST", JobServer.take("secure/clear").method)
        JobServer.waitFor { space.clearedLiveData.value != null }
        assertEquals(Unit, space.clearedLiveData.value)
    }
}
