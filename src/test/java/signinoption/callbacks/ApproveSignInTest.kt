package signinoption.callbacks

import app.chat.SignInOptionAuth
import gochat.thai.app.data.pref.UserInstance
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
 * Job 9, approve a sign-in on another platform: SignInOptionVerifyActivity sends the 4-digit code
 * through SignInOptionViewModel.performVerification to auth/{platform}/mobile/verify for the
 * pending request; success clears the stored request (key_sign_in_option), a refusal shows the
 * server's message and keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ApproveSignInTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    // The store UserInstance.clearSignInOption works on.
    private val prefs get() = UserInstance.getInstance().getPreference().getSharedPreferences()

    private fun verify(json: String, code: Int): SignInOptionViewModel {
        prefs.edit().putString("key_sign_in_option", """{"referenceCode":"R9"}""").commit()
        JobServer.answer("auth/web/mobile/verify", json, code)
        val vm = GlobalContext.get().get<SignInOptionViewModel>()
        vm.currentUser = SignInOptionAuth(deviceId = "d1", referenceCode = "R9", platform = "web")
        vm.performVerification("4321")
        val body = JobServer.take("auth/web/mobile/verify").body.readUtf8()
        for (field in listOf("\"code\":\"4321\"", "\"deviceId\":\"d1\"", "\"referenceCode\":\"R9\"")) {
            assert(body.contains(field)) { "$field in $body" }
        }
        JobServer.waitFor { vm.signInDone.value != null || vm.errorMessage.value != null }
        return vm
    }

    @Test
    fun rightCodeApprovesTheSignIn() {
        val vm = verify("""{"statusCode":200}""", 200)
        assertEquals(Unit, vm.signInDone.value)
        JobServer.waitFor { !prefs.contains("key_sign_in_option") }
        assertEquals(false, prefs.contains("key_sign_in_option"))
    }

    @Test
    fun refusedCodeShowsTheMessageAndKeepsTheRequest() {
        val vm = verify("""{"statusCode":400,"code":"1029","message":"wrong code"}""", 400)
        assertEquals("wrong code", vm.errorMessage.value)
        assertNull(vm.signInDone.value)
        assertEquals(true, prefs.contains("key_sign_in_option"))
    }
}
