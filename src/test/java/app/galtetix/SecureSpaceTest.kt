/*
 * Tests the secure-space flows against the stub JobServer. It covers setting the secure passcode
 * and confirming it with an e-mailed code, changing it, checking it to reach the space's settings
 * or the space itself, and clearing or disabling the space. One test calls the view models from
 * Koin directly. The others open the screens, type into their PIN or digit fields, and follow each
 * started intent through StartHarness. Codes typed on the screens are expected under spc as
 * ImageUtils.encryptAes of the digits, so the tests compute that value the same way.
 */
package app.galtetix

import gochat.thai.app.start.JobServer
import org.junit.After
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
import android.content.Intent
import android.os.Looper
import app.callback.ImageUtils
import app.databinding.edtDigit1
import app.databinding.edtDigit2
import app.databinding.edtDigit3
import app.databinding.edtDigit4
import app.databinding.incClearDataGalteTix
import app.databinding.incTurnOnGalteTix
import app.databinding.tvRight
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.presentation.secure_space.GalteTixActiveActivity
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import gochat.thai.app.presentation.settings.privacy.secure_space.GalteTixActivity
import gochat.thai.app.presentation.settings.privacy.secure_space.clear.ClearDataGalteTixActivity
import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The secure space: the passcode settings screen asks for the e-mailed code that sets a secure
 * passcode (PassCodeSettingViewModel.setSecurePasscodeFlow, secure/passcode/set/request), and the
 * secure-space screen clears its data (GalteTixViewModel.clearDataSecurePasscode, secure/clear).
 */
@RunWith(RobolectricTestRunner::class)
class SecureSpaceTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun setRequestSendsThePasscodeAndEmailAndClearReachesTheServer() {
        JobServer.answer("secure/passcode/set/request", """{"statusCode":200,"data":{"referenceCode":"S1"}}""")
        val settings = GlobalContext.get().get<PassCodeSettingViewModel>()
        // The call is launched in the view model's own scope. The test does not join it, but takes
        // the request and then waits for otpRequestState.
        settings.viewModelScope.launch { settings.setSecurePasscodeFlow("enc-pin", "ann@example.com") }
        val body = JobServer.take("secure/passcode/set/request").body.readUtf8()
        // spc and email are checked by substring, so other fields in the body are allowed.
        assert(body.contains("\"spc\":\"enc-pin\"") && body.contains("\"email\":\"ann@example.com\"")) { body }
        JobServer.waitFor { settings.otpRequestState.value != null }
        assertEquals("S1", settings.otpRequestState.value?.referenceCode)

        JobServer.answer("secure/clear", """{"statusCode":200}""")
        val space = GlobalContext.get().get<GalteTixViewModel>()
        // The outcome is read from clearedLiveData, which holds Unit once the clear has been
        // answered.
        space.clearDataSecurePasscode()
        assertEquals("POST", JobServer.take("secure/clear").method)
        JobServer.waitFor { space.clearedLiveData.value != null }
        assertEquals(Unit, space.clearedLiveData.value)
    }

    /**
     * The preference store is read from Koin on each use, so it is the one the current screens
     * use.
     */
    private val pref get() = GlobalContext.get().get<UserPreference>()

    /** The PIN screen at [step], as the privacy and secure-space screens open it. */
    private fun pinScreen(step: Int) = Robolectric.buildActivity(
        PassCodeSettingsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PassCodeSettingsActivity::class.java).putExtra("extra_action_type", step)
    ).setup().get()

    /**
     * Characters are appended one at a time, so each one reaches the PIN field as a separate edit,
     * as typing would.
     */
    private fun PassCodeSettingsActivity.type(code: String) = code.forEach { binding.pinCodeInput.edtPin!!.append(it.toString()) }

    /** Set (steps 7 and 8, then the e-mailed code), after which the secure space's screen shows it on; there it is turned off. */
    @Test
    fun secureSpaceIsSetWithTheEmailedCodeThenDisabled() {
        // The saved user's email is the one the set request and the verify request carry.
        pref.saveUser(User(id = "u1", email = "ann@example.com"))
        JobServer.answerData("secure/passcode/set/request", """{"referenceCode":"S1"}""")
        val pin = pinScreen(7)
        // The same code is typed twice, once for each step, before the set request goes out.
        pin.type("1234")
        pin.type("1234")
        assertEquals(mapOf("spc" to ImageUtils.encryptAes("1234"), "email" to "ann@example.com"), JobServer.fields(JobServer.take("secure/passcode/set/request")))
        // The reference code from the answer goes to the OTP screen as an extra.
        val otpIntent = StartHarness.nextStarted(pin)!!
        assertEquals(SmsAutoOtpGalteTixActivity::class.java.name, otpIntent.component?.className)
        assertEquals("S1", otpIntent.getStringExtra("extra_secure_space_reference_code"))

        JobServer.answerData("secure/passcode/set/verify", """{"userProfile":{"id":"u1","email":"ann@example.com","isSecure":true}}""")
        val otp = StartHarness.open(otpIntent) as SmsAutoOtpGalteTixActivity
        // Digits 5 to 8 go into the four fields. Filling the last one sends code 5678 with the
        // email and reference S1.
        listOf(otp.binding.edtDigit1, otp.binding.edtDigit2, otp.binding.edtDigit3, otp.binding.edtDigit4).forEachIndexed { i, digit -> digit.setText("${i + 5}") }
        assertEquals(mapOf("email" to "ann@example.com", "code" to "5678", "referenceCode" to "S1"), JobServer.fields(JobServer.take("secure/passcode/set/verify")))
        val spaceIntent = StartHarness.nextStarted(otp)!!
        assertEquals(GalteTixActivity::class.java.name, spaceIntent.component?.className)
        val space = StartHarness.open(spaceIntent) as GalteTixActivity
        // The verified profile has isSecure true, so the space screen opens with its toggle
        // checked.
        assertTrue(space.binding.incTurnOnGalteTix.toggle.isChecked)

        JobServer.answerData("secure/disable", """{"userProfile":{"id":"u1","email":"ann@example.com","isSecure":false}}""")
        // Tapping the toggle row asks for confirmation in a DialogAlertMessage. Its right button
        // sends secure/disable.
        space.binding.incTurnOnGalteTix.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        space.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single().binding.tvRight.performClick()
        assertEquals("POST", JobServer.take("secure/disable").method)
        assertTrue(JobServer.waitFor { !space.binding.incTurnOnGalteTix.toggle.isChecked })
        // The confirmation closes once the space is off.
        assertTrue(JobServer.waitFor { space.supportFragmentManager.fragments.none { it is DialogAlertMessage } })
    }

    /**
     * Changing the secure passcode from the secure space's screen: the current one is checked (secure/passcode), the field is
     * emptied for the new one (it kept the current one, so the new one was appended and nothing happened), and the new one
     * typed twice asks for the e-mailed code (secure/passcode/change/request). A current code refused as an error response
     * is emptied from the field too (it stayed there under the message).
     */
    @Test
    fun secureSpacePasscodeIsChanged() {
        pref.saveUser(User(id = "u1", email = "ann@example.com"))
        // visible() attaches the window, so the row gets a real size for the check below.
        val space = Robolectric.buildActivity(GalteTixActivity::class.java).setup().visible().get()
        val row = space.binding.firstPanel.root
        assertTrue(row.isShown && row.width > 0 && row.height > 0)
        row.performClick()
        val pin = StartHarness.open(StartHarness.nextStarted(space)!!) as PassCodeSettingsActivity

        // A wrong current code refused as an error response: the message shows and the field is emptied to type again.
        JobServer.answer("secure/passcode", """{"statusCode":400,"code":"11001","message":"wrong code"}""", 400)
        pin.type("1111")
        JobServer.take("secure/passcode")
        assertTrue(JobServer.waitFor { pin.supportFragmentManager.fragments.any { it is DialogAlertMessage } })
        assertEquals("", pin.binding.pinCodeInput.edtPin!!.text.toString())
        val ok = pin.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single().binding.tvRight
        assertTrue(ok.isShown && ok.width > 0 && ok.height > 0)
        // The alert is dismissed before the code is typed again.
        ok.performClick()

        JobServer.answer("secure/passcode", """{"statusCode":200,"code":"0000","data":{}}""")
        pin.type("1234")
        assertEquals(mapOf("spc" to ImageUtils.encryptAes("1234")), JobServer.fields(JobServer.take("secure/passcode")))
        // Once the current code passes, the screen moves to action type 12 with an empty field for
        // the new code.
        assertTrue(JobServer.waitFor { pin.actionType == 12 })
        assertEquals("", pin.binding.pinCodeInput.edtPin!!.text.toString())

        JobServer.answerData("secure/passcode/change/request", """{"referenceCode":"C1"}""")
        pin.type("5678")
        pin.type("5678")
        // The change request carries the same fields as the set request, plus state CHANGE.
        assertEquals(mapOf("spc" to ImageUtils.encryptAes("5678"), "email" to "ann@example.com", "state" to "CHANGE"),
            JobServer.fields(JobServer.take("secure/passcode/change/request")))
    }

    /** Checked: the secure passcode typed at step 9 (the server's "0000") opens the secure space's settings, whose clear screen clears it. */
    @Test
    fun rightSecurePasscodeOpensTheSettingsWhereTheSpaceIsCleared() {
        JobServer.answer("secure/passcode", """{"statusCode":200,"code":"0000","data":{}}""")
        val pin = pinScreen(9)
        pin.type("1234")
        assertEquals(mapOf("spc" to ImageUtils.encryptAes("1234")), JobServer.fields(JobServer.take("secure/passcode")))
        // An accepted code starts the secure space's settings screen.
        val space = StartHarness.open(StartHarness.nextStarted(pin)!!) as GalteTixActivity

        space.binding.incClearDataGalteTix.root.performClick()
        val clear = StartHarness.open(StartHarness.nextStarted(space)!!) as ClearDataGalteTixActivity
        JobServer.answer("secure/clear", """{"statusCode":200}""")
        // Both boxes must be checked before the button sends secure/clear. After the answer the
        // first box is unchecked again.
        clear.binding.firstCheckBox.isChecked = true
        clear.binding.secondCheckBox.isChecked = true
        clear.binding.button.performClick()
        assertEquals("POST", JobServer.take("secure/clear").method)
        assertTrue(JobServer.waitFor { !clear.binding.firstCheckBox.isChecked })
    }

    /** The passcode screen takes the secure passcode too: the secure space itself opens. */
    @Test
    fun securePasscodeAtThePasscodeScreenOpensTheSecureSpace() {
        // A stored passcode of 1111 makes PasscodeProtectActivity ask for a code. The code 2222
        // typed next is sent to secure/passcode as a secure passcode check.
        pref.sharedPreferences().edit().putString("key_passcode", ImageUtils.encryptAes("1111")).commit()
        JobServer.answer("secure/passcode", """{"statusCode":200,"code":"0000","data":{}}""")
        val gate = Robolectric.buildActivity(PasscodeProtectActivity::class.java).setup().get()
        // The 2 key is found among the keyboard's touchable views by its text.
        val key2 = gate.binding.pinKeyboard.touchables.single { (it as? TextView)?.text?.toString() == "2" }
        repeat(4) { key2.tapShown() }
        // The looper is advanced 150 ms after the fourth key, before the request is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertEquals(mapOf("spc" to ImageUtils.encryptAes("2222")), JobServer.fields(JobServer.take("secure/passcode")))
        // With the 0000 answer the gate starts GalteTixActiveActivity, the secure space itself.
        assertEquals(GalteTixActiveActivity::class.java.name, StartHarness.nextStarted(gate)?.component?.className)
    }
}
