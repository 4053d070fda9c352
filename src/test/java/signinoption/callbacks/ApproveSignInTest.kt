/*
 * Robolectric tests drive the sign-in approval flow against the local JobServer. Each test first
 * registers the answer an auth endpoint should give, then triggers a view model call or a screen
 * action, then takes the recorded request to check its fields. Only after that does it assert on
 * LiveData, the stored preference or the activity that was started. The platform "web" in each
 * request fills the {platform} part of every path, so all answers are keyed under auth/web.
 */
package signinoption.callbacks

import android.content.Intent
import android.view.KeyEvent
import app.chat.SignInOptionAuth
import app.databinding.btnLogInOnMobile
import app.databinding.btnVerify
import app.databinding.edtDigit1
import app.databinding.edtDigit2
import app.databinding.edtDigit3
import app.databinding.edtDigit4
import app.databinding.imgCancel
import app.databinding.tvPlatform
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity
import gochat.thai.app.presentation.sign_in_option.verify.SignInOptionVerifyActivity
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Approving a sign-in on another platform: SignInOptionVerifyActivity sends the 4-digit code
 * through SignInOptionViewModel.performVerification to auth/{platform}/mobile/verify for the
 * pending request; success clears the stored request (key_sign_in_option), a refusal shows the
 * server's message and keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ApproveSignInTest {
    /**
     * One server serves every test in the class; it opens before the first test and closes after
     * the last.
     */
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    // The store UserInstance.clearSignInOption works on.
    private val prefs get() = UserInstance.getInstance().getPreference().getSharedPreferences()

    /**
     * Seeds a pending request (reference R9) under key_sign_in_option, answers the mobile verify
     * call with the given json and status, and sends the code "4321" for device d1. It checks that
     * the body carries all three fields, then returns once either outcome LiveData has a value.
     */
    private fun verify(json: String, code: Int): SignInOptionViewModel {
        // commit writes synchronously, so the request is already in the store before
        // performVerification can clear it.
        prefs.edit().putString("key_sign_in_option", """{"referenceCode":"R9"}""").commit()
        JobServer.answer("auth/web/mobile/verify", json, code)
        val vm = GlobalContext.get().get<SignInOptionViewModel>()
        // currentUser supplies the platform that picks the path and the deviceId and referenceCode
        // that go into the body.
        vm.currentUser = SignInOptionAuth(deviceId = "d1", referenceCode = "R9", platform = "web")
        vm.performVerification("4321")
        val body = JobServer.take("auth/web/mobile/verify").body.readUtf8()
        // Fields are matched as substrings, so their order in the JSON body does not matter.
        for (field in listOf("\"code\":\"4321\"", "\"deviceId\":\"d1\"", "\"referenceCode\":\"R9\"")) {
            assert(body.contains(field)) { "$field in $body" }
        }
        // Waits for whichever outcome arrives; the callers assert which one it was.
        JobServer.waitFor { vm.signInDone.value != null || vm.errorMessage.value != null }
        return vm
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun rightCodeApprovesTheSignIn() {
        val vm = verify("""{"statusCode":200}""", 200)
        assertEquals(Unit, vm.signInDone.value)
        // The store may be cleared after signInDone is set, so the test waits for the key to
        // disappear before asserting.
        JobServer.waitFor { !prefs.contains("key_sign_in_option") }
        assertEquals(false, prefs.contains("key_sign_in_option"))
    }

    @Test
    fun refusedCodeShowsTheMessageAndKeepsTheRequest() {
        // A 400 answer with a message: the view model shows the server's text, leaves signInDone
        // empty and keeps key_sign_in_option.
        val vm = verify("""{"statusCode":400,"code":"1029","message":"wrong code"}""", 400)
        assertEquals("wrong code", vm.errorMessage.value)
        assertNull(vm.signInDone.value)
        assertEquals(true, prefs.contains("key_sign_in_option"))
    }

    /** By socket: the screen shows the other device, place and platform; Cancel refuses the request on the server. */
    @Test
    fun theRequestShowsItsDeviceAndCancelRefusesIt() {
        // The request arrives as a key_auth extra; osDevice, city and platform each appear in
        // their own text view.
        val auth = SignInOptionAuth(city = "Bangkok", deviceId = "d5", ip = "1.2.3.4", osDevice = "Chrome", referenceCode = "R5", platform = "web")
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInOptionActivity::class.java).putExtra("key_auth", auth)
        val screen = Robolectric.buildActivity(SignInOptionActivity::class.java, intent).setup().get()
        assert(screen.binding.infoText1.text.contains("Chrome")) { screen.binding.infoText1.text }
        assert(screen.binding.infoText2.text.contains("Bangkok")) { screen.binding.infoText2.text }
        assert(screen.binding.tvPlatform.text.contains("web")) { screen.binding.tvPlatform.text }

        JobServer.answer("auth/web/mobile/cancel", """{"statusCode":200}""")
        screen.binding.imgCancel.performClick()
        val body = JobServer.take("auth/web/mobile/cancel").body.readUtf8()
        // The cancel body must carry the reference R5 and the device d5 taken from the intent's
        // auth.
        assert(body.contains("R5") && body.contains("d5")) { body }
    }

    /**
     * By QR code or link (as DeepLinkRouter opens it): Verify, its word not the other button's, reports the code
     * (auth/{platform}/qrcode/scan), the request it answers opens the code screen, whose 4 digits
     * approve it (auth/{platform}/qrcode/verify); success closes that screen.
     */
    @Test
    fun aScannedCodeOpensTheRequestAndItsDigitsApproveIt() {
        // The QR path passes the code, device id and platform as separate extras, with no auth
        // object.
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInOptionActivity::class.java)
            .putExtra("key_qr_code", "Q7").putExtra("key_device_id", "d7").putExtra("key_platform", "web")
        val screen = Robolectric.buildActivity(SignInOptionActivity::class.java, intent).setup().get()
        JobServer.answerData("auth/web/qrcode/scan", """{"referenceCode":"R7","deviceId":"d7","platform":"web"}""")
        // Verify is told apart from the other button by its label: the two must differ.
        assertNotEquals(screen.binding.btnLogInOnMobile.text.toString(), screen.binding.btnVerify.text.toString())
        screen.binding.btnVerify.tapShown()
        assertEquals("Q7", JobServer.fields(JobServer.take("auth/web/qrcode/scan"))["qrCode"])
        // The code screen starts only after the scan answer arrives, so the test waits for a
        // started activity.
        JobServer.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SignInOptionVerifyActivity::class.java.name, next.component?.className)

        // The started intent itself builds the code screen, so the R7 and d7 from the scan answer
        // reach the verify request.
        val codeScreen = Robolectric.buildActivity(SignInOptionVerifyActivity::class.java, next).setup().get()
        JobServer.answer("auth/web/qrcode/verify", """{"statusCode":200}""")
        // Filling the fourth digit sends the request with no button tap; digits 1 to 4 give the
        // code "1234".
        listOf(codeScreen.binding.edtDigit1, codeScreen.binding.edtDigit2, codeScreen.binding.edtDigit3, codeScreen.binding.edtDigit4)
            .forEachIndexed { i, field -> field.setText("${i + 1}") }
        val sent = JobServer.fields(JobServer.take("auth/web/qrcode/verify"))
        assertEquals(listOf("1234", "R7", "d7"), listOf(sent["code"], sent["referenceCode"], sent["deviceId"]))
        assert(JobServer.waitFor { codeScreen.isFinishing })
    }

    /** The device's back key leaves the code screen. */
    @Test
    fun theBackKeyLeavesTheCodeScreen() {
        val auth = SignInOptionAuth(deviceId = "d6", referenceCode = "R6", platform = "web")
        val intent = Intent(RuntimeEnvironment.getApplication(), SignInOptionVerifyActivity::class.java).putExtra("key_auth", auth)
        val codeScreen = Robolectric.buildActivity(SignInOptionVerifyActivity::class.java, intent).setup().get()
        // A full press, down then up, is sent through the decor view as a hardware key would be.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            codeScreen.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(codeScreen.isFinishing)
    }
}
