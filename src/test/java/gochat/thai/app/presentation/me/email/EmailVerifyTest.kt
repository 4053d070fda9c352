/*
 * Tests the add, remove and wrong-code email flows under Robolectric, with JobServer giving canned
 * answers per request path. Each test sets the answer a path will get, then drives the screens by
 * clicks or typed digits. It takes the recorded request to check its form fields, then follows
 * each started intent by building the next activity from it. The class hooks open the server once
 * for the class and close it after. Before each test the server is reset, and after each test
 * leftover windows are closed.
 */
package gochat.thai.app.presentation.me.email

import gochat.thai.app.start.tapShown
import android.content.Intent
import android.view.View
import app.databinding.tvError
import app.databinding.tvLeft
import app.databinding.tvMessage
import com.snocko.goochat.R
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.me.account.AccountSettingActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding and verifying my email: the email screen (step 1, add) asks profile/email/request for a
 * code, the OTP screen (type 4) sends the typed code to profile/email/verify, the verified profile
 * is stored and the account and email settings open.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerifyTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun addedEmailIsVerifiedByItsCode() {
        // Extra 1 picks the screen's add step. setup() takes the activity through create, start
        // and resume, so its binding and buttons are ready to use.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeEmailActivity::class.java)
            .putExtra("extra_email_setting_type", 1)
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java, intent).setup().get()
        change.binding.edtTitle.setText("me@example.com")
        // The answer is set before the tap, so it is ready when the tap sends the request.
        JobServer.answerData("profile/email/request", """{"referenceCode":"REF4"}""")
        change.findViewById<View>(R.id.btn_text)!!.tapShown()

        // The email is the only field expected, so any extra field sent with the request fails
        // this check.
        assertEquals(mapOf("email" to "me@example.com"), JobServer.fields(JobServer.take("profile/email/request")))
        // The OTP screen starts only after the answer comes back, so the test polls for it. peek
        // leaves the intent queued for the next line to take.
        assertTrue(JobServer.waitFor { shadowOf(change).peekNextStartedActivity() != null })
        val next = shadowOf(change).nextStartedActivity
        assertEquals(SmsAutoOtpActivity::class.java.name, next.component!!.className)

        // Built from the very intent the email screen started, so the OTP screen gets the email
        // and reference code that screen put in it.
        val otp = Robolectric.buildActivity(SmsAutoOtpActivity::class.java, next).setup().get()
        JobServer.answerData("profile/email/verify",
            """{"userProfile":{"id":"u1","email":"me@example.com","emailVerify":true}}""")
        // No button is tapped: filling the four digits is what sends the code. Digits 1 to 4 make
        // "1234", and REF4 comes from the request answer above.
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4)
            .forEachIndexed { i, digit -> digit.setText("${i + 1}") }

        assertEquals(mapOf("email" to "me@example.com", "code" to "1234", "referenceCode" to "REF4"),
            JobServer.fields(JobServer.take("profile/email/verify")))
        assertTrue(JobServer.waitFor { otp.isFinishing })
        // generateSequence drains started intents until nextStartedActivity returns null.
        // Comparing them as a set ignores their start order but still catches a missing or extra
        // screen.
        assertEquals(setOf(AccountSettingActivity::class.java.name, EmailSettingActivity::class.java.name),
            generateSequence { shadowOf(otp).nextStartedActivity }.map { it.component!!.className }.toSet())
        // emailVerify here comes from the verify answer's userProfile, which shows the returned
        // profile was stored.
        assertEquals(true, GlobalContext.get().get<UserPreference>().currentUser()?.emailVerify)
    }

    /**
     * Removing my email: the email settings' remove row asks first (its confirmation reads as a removal), then
     * profile/email/check/request sends a code; the OTP screen (type 10) sends the typed code to profile/email/check/verify with
     * the email (it sent an empty one) and then profile/email/remove; the email settings come back.
     */
    @Test
    fun removedEmailIsVerifiedThenRemoved() {
        // A stored user with a verified email gives the settings screen an email to remove.
        GlobalContext.get().get<UserPreference>().saveUser(gochat.thai.app.data.entity.realm.User(id = "u1").apply { email = "me@example.com"; emailVerify = true })
        val settings = Robolectric.buildActivity(EmailSettingActivity::class.java).setup().get()
        // action1 is the remove row. It shows a confirmation dialog before any request goes out.
        settings.binding.action1.performClick()
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Remove email", confirm.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        JobServer.answerData("profile/email/check/request", """{"referenceCode":"REF10"}""")
        confirm.findViewById<View>(R.id.tv_confirm_button)!!.performClick()

        assertEquals(mapOf("email" to "me@example.com"), JobServer.fields(JobServer.take("profile/email/check/request")))
        assertTrue(JobServer.waitFor { shadowOf(settings).peekNextStartedActivity() != null })
        val otp = Robolectric.buildActivity(SmsAutoOtpActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        JobServer.answerData("profile/email/check/verify", """{"userProfile":{"id":"u1","email":"me@example.com","emailVerify":true}}""")
        // Both answers are set before typing, because a single entry of the code leads to the
        // verify request and then the remove request.
        JobServer.answerData("profile/email/remove", """{"userProfile":{"id":"u1"}}""")
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4)
            .forEachIndexed { i, digit -> digit.setText("${i + 1}") }

        assertEquals(mapOf("email" to "me@example.com", "code" to "1234", "referenceCode" to "REF10"),
            JobServer.fields(JobServer.take("profile/email/check/verify")))
        // This only checks that the remove request was sent; its fields are not checked.
        JobServer.take("profile/email/remove")
        assertTrue(JobServer.waitFor { otp.isFinishing })
    }

    /** Removing the email, a code request refused with code 2013 shows the server's message; its button closes the email settings (it did nothing). */
    @Test
    fun refusedEmailCheckAlertClosesTheSettings() {
        GlobalContext.get().get<UserPreference>().saveUser(gochat.thai.app.data.entity.realm.User(id = "u1").apply { email = "me@example.com"; emailVerify = true })
        val settings = Robolectric.buildActivity(EmailSettingActivity::class.java).setup().get()
        settings.binding.action1.performClick()
        // An HTTP 400 answer whose body carries code 2013 and the message the alert must show.
        JobServer.answer("profile/email/check/request", """{"statusCode":400,"code":"2013","message":"email not found"}""", 400)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_button)!!.performClick()

        JobServer.take("profile/email/check/request")
        // The alert is a fragment found by its tag, and it appears only after the answer, so the
        // test waits for it.
        assertTrue(JobServer.waitFor { settings.supportFragmentManager.findFragmentByTag("dialog_alert_message") != null })
        val alert = settings.supportFragmentManager.findFragmentByTag("dialog_alert_message") as gochat.thai.app.presentation.dialog.DialogAlertMessage
        assertEquals("email not found", alert.binding.tvMessage.text.toString())
        alert.binding.tvLeft.tapShown()
        // This is checked right after the tap with no wait: the alert's button finishes the screen
        // at once.
        assertTrue(settings.isFinishing)
    }

    /** A wrong code for a new email (the OTP screen, type 4) shows the server's message there (it showed "null"). */
    @Test
    fun wrongEmailCodeShowsTheServersMessage() {
        // A bare Activity acts as the caller, so the OTP screen is started through its Launcher
        // without the email screen.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Type 4 with reference REF4 and the email as the last argument, the same values the add
        // flow hands on.
        SmsAutoOtpActivity.Launcher.start(caller, 4, gochat.thai.app.data.remote.model.DataSmsOtp("REF4"), "", "", "", true, "", "me@example.com")
        val otp = Robolectric.buildActivity(SmsAutoOtpActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        JobServer.answer("profile/email/verify", """{"statusCode":400,"code":"2001","message":"wrong code"}""", 400)
        // Every digit is "0", so "0000" goes out as the code that the answer refuses.
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4).forEach { it.setText("0") }

        assertEquals("me@example.com", JobServer.fields(JobServer.take("profile/email/verify"))["email"])
        // tvError gets the answer's "message" field.
        assertTrue(JobServer.waitFor { otp.binding.tvError.text.toString() == "wrong code" })
    }
}
