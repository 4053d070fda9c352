/*
 * Drives sign-up against the JobServer test server, both through view models taken from Koin and
 * through Robolectric activities. Each test queues canned replies per endpoint, triggers the
 * request, then takes the recorded request to check its fields or body, and waits for the outcome.
 * The server is opened once for the class, and StartHarness closes windows after each test.
 * Success is judged by the access token in UserPreference: it must equal the server's token after
 * an accepted code and be empty after a refused one.
 */
package account.otp

import app.auth.otp.OtpViewModel
import app.network.interceptor.Resource
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import app.databinding.edtPhoneNumber
import gochat.thai.app.presentation.signup.SignUpActivity
import gochat.thai.app.start.tapShown
import app.databinding.tvError
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import signup.SignUpViewModel

/**
 * Signing up with phone number + OTP: the sign-up screen's button asks for the OTP through
 * SignUpViewModel.repository.checkPhoneNumber, and the OTP screen (type 0) verifies the code
 * through OtpViewModel.verifyOtpTrigger, which stores the returned access token.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    /**
     * This is read on every access, so each check sees the token stored at that moment.
     */
    private val token get() = GlobalContext.get().get<UserPreference>().getAccessToken()

    /**
     * Runs after each test, so windows a test opened are closed before the next one starts.
     */
    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun phoneNumberGetsAnOtpAndTheCodeGivesAToken() {
        // The reply is queued before the call, so it is ready when checkPhoneNumber sends its
        // request.
        JobServer.answer("auth/otp/signup/request", """{"statusCode":200,"data":{"referenceCode":"REF1"}}""")
        val signUp = GlobalContext.get().get<SignUpViewModel>()
        val sent = JobServer.result(signUp.repository.checkPhoneNumber("TH", "+66", "812345678"))

        // The map must match exactly, so the request may carry only these three phone fields.
        assertEquals(mapOf("countryCode" to "TH", "dialCode" to "+66", "mobile" to "812345678"),
            JobServer.fields(JobServer.take("auth/otp/signup/request")))
        assertEquals(Resource.ResourceStatus.SUCCESS, sent.status)
        // This reference code is the one the verify step below sends back.
        assertEquals("REF1", sent.data?.data?.referenceCode)

        // The queued FCM token is expected in the verify request as fcmToken.
        JobServer.pushToken("fcm-1")
        JobServer.answer("auth/otp/signup/verify", """{"statusCode":200,"data":{"accessToken":"tok-9"}}""")
        val otp = GlobalContext.get().get<OtpViewModel>()
        // Setting verifyOtpTrigger is what starts the verify request, and its outcome arrives on
        // verifyOtpResult.
        val verified = JobServer.result(otp.verifyOtpResult) {
            otp.verifyOtpTrigger.value = OtpViewModel.VerifyOtpValue("TH", "+66", "812345678", "1234", "REF1", true)
        }
        // The raw JSON text is searched for each field, so field order and any extra fields do not
        // matter.
        val body = JobServer.take("auth/otp/signup/verify").body.readUtf8()
        for (field in listOf("\"mobile\":\"812345678\"", "\"code\":\"1234\"", "\"referenceCode\":\"REF1\"", "\"dialCode\":\"+66\"", "\"fcmToken\":\"fcm-1\"")) {
            assert(body.contains(field)) { "$field in $body" }
        }
        assertEquals(Resource.ResourceStatus.SUCCESS, verified.status)
        // The token may not be stored yet when the result arrives, so the test waits before
        // comparing it.
        JobServer.waitFor { token.isNotEmpty() }
        assertEquals("tok-9", token)
    }

    @Test
    fun aRefusedCodeStoresNoToken() {
        JobServer.pushToken("fcm-1")
        // The reply has status 400 and carries the server's message.
        JobServer.answer("auth/otp/signup/verify", """{"statusCode":400,"message":"wrong code"}""", 400)
        val otp = GlobalContext.get().get<OtpViewModel>()
        val verified = JobServer.result(otp.verifyOtpResult) {
            otp.verifyOtpTrigger.value = OtpViewModel.VerifyOtpValue("TH", "+66", "812345678", "0000", "REF1", true)
        }
        assertNotEquals(Resource.ResourceStatus.SUCCESS, verified.status)
        // The server's message text reaches the result unchanged.
        assertEquals("wrong code", verified.message)
        assertEquals("", token)
    }

    /** A wrong code typed on the OTP screen (type 0) shows the server's message there. */
    @Test
    fun aWrongCodeShowsTheServersMessage() {
        JobServer.pushToken("fcm-1")
        // A bare activity launches the OTP screen; its next started intent then builds the screen
        // under test.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        JobServer.answer("auth/otp/signup/request", """{"statusCode":200,"data":{"referenceCode":"REF2"}}""")
        // Type 0 selects the sign-up flow, whose code goes to auth/otp/signup/verify.
        SmsAutoOtpActivity.Launcher.start(caller, 0, DataSmsOtp("REF2"), "812345678", "TH", dialCode = "+66")
        val otp = Robolectric.buildActivity(SmsAutoOtpActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // This is queued before the digits are typed, since filling the fields is what sends the
        // code.
        JobServer.answer("auth/otp/signup/verify", """{"statusCode":400,"code":"2001","message":"wrong code"}""", 400)
        // Each field gets one digit, so the code sent is 0000.
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4)
            .forEach { it.setText("0") }

        assert(JobServer.take("auth/otp/signup/verify").body.readUtf8().contains("\"code\":\"0000\""))
        // The error text shows up asynchronously, so waitFor polls until it matches.
        assertTrue(JobServer.waitFor { otp.binding.tvError.text.toString() == "wrong code" })
        assertEquals("", token)
    }

    /** A refused number, then a tap on the field and another number: the sign-up button takes it to the OTP screen. */
    @Test
    fun anotherNumberAfterARefusedOneGoesOn() {
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val field = screen.binding.phoneNumberLayout.binding.edtPhoneNumber
        field.setText("0812345678")
        // The box has to be ticked before the action button can send the number.
        screen.binding.checkBox.tapShown()
        JobServer.answer("auth/otp/signup/request", """{"statusCode":400,"message":"This number already has an account"}""", 400)
        screen.binding.actionButton.tapShown()
        JobServer.take("auth/otp/signup/request")
        // The refusal message is shown in the phone layout's title text.
        assertTrue(JobServer.waitFor { screen.binding.phoneNumberLayout.binding.titleText.text.toString() == "This number already has an account" })

        // These are the field's window coordinates, used to aim the touch at its centre.
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a finger on the field
            // A down and then an up event at the field's centre are sent through the decor view,
            // like a real finger.
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at[0] + field.width / 2f, at[1] + field.height / 2f, 0))
        // The tap clears the refused number from the field.
        assertEquals("", field.text.toString())
        field.setText("0898765432")
        screen.binding.checkBox.tapShown()
        screen.binding.checkBox.tapShown() // ticked again
        // The button has to be enabled with the new number and the ticked box before it is tapped.
        assertTrue(screen.binding.actionButton.isEnabled)
        JobServer.answer("auth/otp/signup/request", """{"statusCode":200,"data":{"referenceCode":"REF3"}}""")
        screen.binding.actionButton.tapShown()
        // contains is used so the check holds whether or not the leading 0 is kept.
        assertTrue(JobServer.fields(JobServer.take("auth/otp/signup/request"))["mobile"].orEmpty().contains("898765432"))
        // peekNextStartedActivity reads the started intent without consuming it, so waitFor can
        // poll it repeatedly.
        assertTrue(JobServer.waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == SmsAutoOtpActivity::class.java.name })
    }
}
