package gochat.thai.app.presentation.settings.account.password

import app.databinding.btnText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 45, change my password: the change screen, as the password-type screen opens it for an
 * account with a password, takes the new password only once it passes its rules and the current
 * one is given. (Sending it needs the app's cipher, which the sources don't hold: ImageUtils.encryptAes.)
 */
@RunWith(RobolectricTestRunner::class)
class PasswordRulesTest {
    @Test
    fun changeNeedsTheRulesAndTheCurrentPassword() {
        SettingAccountPasswordTypeActivity.passwordMode = 1
        val type = Robolectric.buildActivity(SettingAccountPasswordTypeActivity::class.java).setup().get()
        type.binding.positiveButton.performClick()
        val next = shadowOf(type).nextStartedActivity
        assertEquals(SettingAccountChangePasswordActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(SettingAccountChangePasswordActivity::class.java, next).setup().get()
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
}
