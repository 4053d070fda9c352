package app.passcode

import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The app passcode: PasscodeProtectActivity, which gates launch and resume, checks a code that
 * is not the app's passcode as the secure space's with PasscodeProtectViewModel.checkSecurePasscode;
 * the server's code "0000" accepts it (validPasscode), any other code refuses (invalidPasscode).
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeCheckTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    private fun check(code: String): PasscodeProtectViewModel {
        JobServer.answer("secure/passcode", """{"statusCode":200,"code":"$code","data":{}}""")
        val vm = GlobalContext.get().get<PasscodeProtectViewModel>()
        vm.checkSecurePasscode("1234")
        assertEquals("""{"spc":"1234"}""", JobServer.take("secure/passcode").body.readUtf8())
        JobServer.waitFor { vm.validPasscode.value != null || vm.invalidPasscode.value != null }
        return vm
    }

    @Test
    fun rightPasscodeOpens() {
        val vm = check("0000")
        assertEquals(Unit, vm.validPasscode.value)
        assertNull(vm.invalidPasscode.value)
    }

    @Test
    fun wrongPasscodeIsRefused() {
        val vm = check("11001")
        assertEquals(Unit, vm.invalidPasscode.value)
        assertNull(vm.validPasscode.value)
    }
}
