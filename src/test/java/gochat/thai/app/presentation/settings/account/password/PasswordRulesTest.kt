package gochat.thai.app.presentation.settings.account.password

import gochat.thai.app.start.tapShown
import app.databinding.btnText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.AfterClass
import org.junit.BeforeClass
import app.callback.ImageUtils
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing my password: the change screen, as the password-type screen opens it for an
 * account with a password, takes the new password only once it passes its rules and the current
 * one is given, and Save sends both with the app's cipher (ImageUtils.encryptAes).
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** The change screen as the password-type screen opens it for an account with a password. */
    private fun changeScreen(): SettingAccountChangePasswordActivity {
        SettingAccountPasswordTypeActivity.passwordMode = 1
        val type = Robolectric.buildActivity(SettingAccountPasswordTypeActivity::class.java).setup().get()
        type.binding.positiveButton.performClick()
        val next = shadowOf(type).nextStartedActivity
        assertEquals(SettingAccountChangePasswordActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SettingAccountChangePasswordActivity::class.java, next).setup().get()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun changeNeedsTheRulesAndTheCurrentPassword() {
        val activity = changeScreen()
        val submit = activity.binding.toolbar.binding.btnText
        activity.binding.edtNewPassword.setText("abc123")
        activity.binding.edtVerifyPassword.setText("abc123")
        activity.binding.edtCurrentPassword.setText("Old1xx")
        assertFalse(submit.isEnabled)
        activity.binding.edtNewPassword.setText("Abc123")
        assertFalse(submit.isEnabled)
        activity.binding.edtVerifyPassword.setText("Abc123")
        assertTrue(submit.isEnabled)
        activity.binding.edtCurrentPassword.setText("")
        assertFalse(submit.isEnabled)
    }

    /** Save sends the new and the current password, each encrypted (Save threw: the cipher was missing), to profile/password; the screen closes. */
    @Test
    fun changedPasswordIsSent() {
        val activity = changeScreen()
        activity.binding.edtNewPassword.setText("Abc123")
        activity.binding.edtVerifyPassword.setText("Abc123")
        activity.binding.edtCurrentPassword.setText("Old1xx")
        JobServer.answerData("profile/password", """{"userProfile":{"id":"u1"}}""")
        activity.findViewById<android.view.View>(com.snocko.goochat.R.id.btn_text)!!.tapShown()

        assertEquals(mapOf("password" to ImageUtils.encryptAes("Abc123"), "currentPassword" to ImageUtils.encryptAes("Old1xx")),
            JobServer.fields(JobServer.take("profile/password")))
        assertTrue(JobServer.waitFor { activity.isFinishing })
    }
}
