/*
 * Tests changing my phone number: a valid number gets a code from the server, and a refused number
 * shows the server's message. JobServer answers are set before each tap. The OTP screen is built
 * from the intent the settings screen started, and each sent request is taken back to check its
 * fields.
 */
package gochat.thai.app.presentation.mobile

import gochat.thai.app.start.tapShown
import android.view.View
import app.databinding.edtPhoneNumber
import com.snocko.goochat.R
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing my phone number: a valid new number asks profile/mobile/request for a code, the
 * OTP screen (type 8) sends the typed code to profile/mobile/verify, the returned profile is stored
 * and both screens close.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun newNumberIsVerifiedByItsCode() {
        JobServer.pushToken("fcm-1")
        val setting = Robolectric.buildActivity(MobileNumberSettingActivity::class.java).setup().get()
        // The number goes into the field inside the nested phone layout's own binding.
        setting.binding.phoneLayout.binding.edtPhoneNumber.setText("0812345678")
        JobServer.answerData("profile/mobile/request", """{"referenceCode":"REF8"}""")
        setting.findViewById<View>(R.id.btn_text)!!.tapShown()

        // Only the number was typed, so TH and +66 are the screen's own defaults sent along with
        // it.
        assertEquals(mapOf("countryCode" to "TH", "dialCode" to "+66", "mobile" to "0812345678"),
            JobServer.fields(JobServer.take("profile/mobile/request")))
        assertTrue(JobServer.waitFor { shadowOf(setting).peekNextStartedActivity() != null })
        val next = shadowOf(setting).nextStartedActivity
        assertEquals(SmsAutoOtpActivity::class.java.name, next.component!!.className)

        val otp = Robolectric.buildActivity(SmsAutoOtpActivity::class.java, next).setup().get()
        JobServer.answerData("profile/mobile/verify", """{"userProfile":{"id":"u1","mobile":"0812345678"}}""")
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4)
            .forEachIndexed { i, digit -> digit.setText("${i + 1}") }

        val sent = JobServer.fields(JobServer.take("profile/mobile/verify"))
        // The code "1234" comes from the typed digits. REF8 is carried over from the request
        // answer.
        assertEquals(listOf("TH", "+66", "0812345678", "1234", "REF8"),
            listOf(sent["countryCode"], sent["dialCode"], sent["mobile"], sent["code"], sent["referenceCode"]))
        // Both screens must finish, so one wait covers both, whichever finishes first.
        assertTrue(JobServer.waitFor { otp.isFinishing && setting.isFinishing })
        // The stored mobile comes from the verify answer's userProfile.
        assertEquals("0812345678", GlobalContext.get().get<UserPreference>().currentUser()?.mobile)
    }

    /** The server refuses the number (an error answer, Resource ERROR): its message shows under the field, no OTP screen opens. */
    @Test
    fun refusedNumberShowsTheMessage() {
        val setting = Robolectric.buildActivity(MobileNumberSettingActivity::class.java).setup().get()
        setting.binding.phoneLayout.binding.edtPhoneNumber.setText("0812345678")
        JobServer.answer("profile/mobile/request", """{"statusCode":400,"code":"1001","message":"number in use"}""", 400)
        setting.findViewById<View>(R.id.btn_text)!!.tapShown()

        JobServer.take("profile/mobile/request")
        // The error shows only after the answer arrives, so the test waits for it.
        assertTrue(JobServer.waitFor { setting.binding.phoneLayout.hasError })
        assertEquals("number in use", setting.binding.phoneLayout.binding.tvFirst.text.toString())
        // peek is null, so no OTP screen was started after the refusal.
        assertEquals(null, shadowOf(setting).peekNextStartedActivity())
    }
}
