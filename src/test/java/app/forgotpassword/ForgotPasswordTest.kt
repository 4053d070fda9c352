/*
 * Tests password recovery against the stub JobServer at two levels: directly through the view
 * models' repositories, and through the recovery and OTP screens. Each test registers an answer
 * for an endpoint and triggers the call. It then takes the recorded request to check its fields,
 * and checks the resulting status or view state. The verify steps register a push token with
 * JobServer first. JobServer is opened once for the class, and windows are closed after each test.
 */
package app.forgotpassword

import gochat.thai.app.start.tapShown
import android.app.Activity
import android.os.Looper
import android.view.View
import app.auth.otp.OtpViewModel
import app.callback.ImageUtils
import app.databinding.edtPhoneNumber
import app.databinding.tvError
import app.databinding.tvOtpInfo
import gochat.thai.app.data.remote.model.DataSmsOtp
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Recovering a forgotten password: by email, ForgotPasswordActivity sends forget/email through
 * ForgotPasswordViewModel.userRepo; by phone, the OTP screen (type 6) asks for the code
 * (accRepo.requestForgetOtp, forget/otp/request) and verifies it (OtpViewModel.sendOtpTrigger,
 * forget/otp/verify).
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun emailGetsTheRecoveryMail() {
        JobServer.answer("forget/email", """{"statusCode":200,"message":"sent"}""")
        val vm = GlobalContext.get().get<ForgotPasswordViewModel>()
        // forgetEmail sends exactly one field, email.
        val result = JobServer.result(vm.userRepo.forgetEmail("ann@example.com"))
        assertEquals(mapOf("email" to "ann@example.com"), JobServer.fields(JobServer.take("forget/email")))
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
    }

    @Test
    fun phoneGetsAnOtpThatIsVerified() {
        JobServer.answer("forget/otp/request", """{"statusCode":200,"data":{"referenceCode":"F1"}}""")
        val vm = GlobalContext.get().get<ForgotPasswordViewModel>()
        // The country code and number go out as separate fields, and the reference code comes back
        // inside data.
        val sent = JobServer.result(vm.accRepo.requestForgetOtp("TH", "812345678"))
        assertEquals(mapOf("countryCode" to "TH", "mobile" to "812345678"), JobServer.fields(JobServer.take("forget/otp/request")))
        assertEquals("F1", sent.data?.data?.referenceCode)

        JobServer.pushToken("fcm-1")
        JobServer.answer("forget/otp/verify", """{"statusCode":200}""")
        val otp = GlobalContext.get().get<OtpViewModel>()
        // The block sets sendOtpTrigger, which starts verification, and the outcome is read from
        // sendOtpResult.
        val verified = JobServer.result(otp.sendOtpResult) {
            otp.sendOtpTrigger.value = OtpViewModel.VerifyOtpValue(mobileCode = "TH", phoneNumber = "812345678", otpCode = "5555", referenceCode = "F1")
        }
        val body = JobServer.take("forget/otp/verify").body.readUtf8()
        // The body is checked by substrings, so field order and extra fields do not matter. The
        // OTP goes out under code.
        for (field in listOf("\"countryCode\":\"TH\"", "\"mobile\":\"812345678\"", "\"code\":\"5555\"", "\"referenceCode\":\"F1\"")) {
            assert(body.contains(field)) { "$field in $body" }
        }
        assertEquals(Resource.ResourceStatus.SUCCESS, verified.status)
    }

    /** On the recovery screen: a valid email sends forget/email; after switching mode, a phone number sends forget/otp/request. */
    @Test
    fun theScreenSendsTheEmailOrThePhoneNumber() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        // A tap within 800 ms of the last one (a time kept across screens) is taken as a double tap.
        ImageUtils.lastActionTime = 0L
        // Each tap first advances the main looper by one second, past the 800 ms window, then
        // clicks submit.
        fun tap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).also { screen.binding.submitButton.performClick() }

        JobServer.answer("forget/email", """{"statusCode":200}""")
        // In the screen's first mode the same field takes the email.
        screen.binding.phoneEditText.setText("ann@example.com")
        tap()
        assertEquals(mapOf("email" to "ann@example.com"), JobServer.fields(JobServer.take("forget/email")))

        // Tapping the label switches the screen to phone mode, in which phoneLayout's number field
        // is used.
        screen.binding.labelText.tapShown()
        JobServer.answer("forget/otp/request", """{"statusCode":200,"data":{"referenceCode":"F2"}}""")
        screen.binding.phoneLayout.binding.edtPhoneNumber.setText("0812345678")
        tap()
        // The typed leading 0 is kept in the number sent, and the country code TH is supplied by
        // the screen.
        assertEquals(mapOf("countryCode" to "TH", "mobile" to "0812345678"), JobServer.fields(JobServer.take("forget/otp/request")))
    }

    /** A recovery code the server locks (code 1006) shows the lock layout: the reference line hides and the first digit takes no touch (it showed the retry layout). */
    @Test
    fun aLockedRecoveryCodeLocksTheOtpFields() {
        JobServer.pushToken("fcm-1")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        JobServer.answer("forget/otp/request", """{"statusCode":200,"data":{"referenceCode":"F3"}}""")
        // Launcher starts the OTP screen for type 6 with reference F3. The intent is read back
        // from the caller's started activities and used to build that screen.
        SmsAutoOtpActivity.Launcher.start(caller, 6, DataSmsOtp("F3"), "812345678", "TH", dialCode = "+66")
        val otp = Robolectric.buildActivity(SmsAutoOtpActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        JobServer.answer("forget/otp/verify", """{"statusCode":400,"code":"1006","message":"locked"}""", 400)
        // Filling all four digits sends the verify request, with no submit tap.
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4).forEach { it.setText("0") }

        JobServer.take("forget/otp/verify")
        // The server's message is shown as the error text.
        assertTrue(JobServer.waitFor { otp.binding.tvError.text.toString() == "locked" })
        assertEquals("the reference line after a lock", View.GONE, otp.binding.tvOtpInfo.visibility)
        assertFalse("the first digit takes a touch after a lock", otp.binding.edtDigit1.isFocusableInTouchMode)
    }
}
