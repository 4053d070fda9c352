package app.passcode

import android.os.Looper
import android.widget.TextView
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.snocko.goochat.R
import app.callback.ImageUtils
import app.network.interceptor.Resource
import app.presentation.splash.SplashNavigationHandler
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.passcode.PasscodeProtectActivity
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity
import gochat.thai.app.presentation.splash.SplashActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The app passcode: set on the PIN screen by typing it twice, then asked for by
 * PasscodeProtectActivity at the start (after the splash) and on a return to the app.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeGateTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    private val pref get() = GlobalContext.get().get<UserPreference>()

    /** Types [code] on the PIN screen's field, one key at a time. */
    private fun type(screen: PassCodeSettingsActivity, code: String) =
        code.forEach { screen.binding.pinCodeInput.edtPin!!.append(it.toString()) }

    /** The passcode screen's key labelled [label]. */
    private fun key(gate: PasscodeProtectActivity, label: String) =
        gate.binding.pinKeyboard.touchables.single { (it as? TextView)?.text?.toString() == label }

    /** Taps [code] on the passcode screen's keypad, each key found by its label; the check starts 100 ms after the fourth key. */
    private fun tap(gate: PasscodeProtectActivity, code: String) {
        code.forEach { key(gate, "$it").tapShown() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun passcodeIsSetByTypingItTwice() {
        val screen = Robolectric.buildActivity(PassCodeSettingsActivity::class.java).setup().get()
        type(screen, "12")
        assertEquals(0, screen.actionType)
        shadowOf(Looper.getMainLooper()).idle()
        // The typed digits don't show in the field; the four dots stand in a row, the first two filled.
        assertEquals(Color.TRANSPARENT, screen.binding.pinCodeInput.edtPin!!.currentTextColor)
        val dots = screen.binding.pinCodeInput.findViewById<ViewGroup>(R.id.ln_input)!!.children.toList()
        assertTrue(dots.zipWithNext().all { (a, b) -> a.width > 0 && a.top == b.top && a.right <= b.left })
        assertEquals(listOf(R.drawable.ic_round_filled, R.drawable.ic_round_filled, R.drawable.ic_round_vacant, R.drawable.ic_round_vacant),
            dots.map { shadowOf((it as ImageView).drawable).createdFromResId })
        type(screen, "34")
        assertEquals(1, screen.actionType)

        type(screen, "1234")
        assertEquals(ImageUtils.encryptAes("1234"), pref.getPassCode())
        assertTrue(screen.isFinishing)
    }

    /** At the start a wrong code is refused (nor is it the secure space's); the right one goes on to Home. */
    @Test
    fun startAsksForThePasscodeAndGoesHome() {
        pref.sharedPreferences().edit().putString("key_passcode", ImageUtils.encryptAes("1234")).putBoolean("key_is_start_chat", true).commit()
        UserInstance.instance.saveUser(User(id = "u1"))
        StartHarness.offline()
        val splash = StartHarness.open(StartHarness.launcherIntent()) as SplashActivity
        shadowOf(splash).clearNextStartedActivities()
        SplashNavigationHandler(splash)(Resource.success(null))
        val gate = StartHarness.open(StartHarness.nextStarted(splash)!!) as PasscodeProtectActivity

        JobServer.answer("secure/passcode", """{"statusCode":200,"code":"11001","data":{}}""")
        // A key typed and taken back with Delete (the keypad's last row, beside 0) is not sent.
        tap(gate, "5")
        key(gate, "Delete").tapShown()
        tap(gate, "9999")
        assertEquals(ImageUtils.encryptAes("9999"), JobServer.fields(JobServer.take("secure/passcode"))["spc"])
        assertTrue(JobServer.waitFor { gate.binding.pinCode.binding.tvOne.text.isNotEmpty() })

        tap(gate, "1234")
        assertEquals(HomeActivity::class.java.name, StartHarness.nextStarted(gate)?.component?.className)
        assertTrue(gate.isFinishing)
    }

    /** A screen left (stopped) and come back to asks for the passcode, and only while one is set. */
    @Test
    fun returnAsksForThePasscodeOnlyWhenOneIsSet() {
        pref.saveUser(User(id = "u1"))
        val controller = Robolectric.buildActivity(PassCodeActivity::class.java).setup()
        controller.pause().stop().restart().start().resume()
        assertNull(shadowOf(controller.get()).nextStartedActivityForResult)

        pref.sharedPreferences().edit().putString("key_passcode", "stored").commit()
        controller.pause().stop().restart().start().resume()
        assertEquals(PasscodeProtectActivity::class.java.name, shadowOf(controller.get()).nextStartedActivityForResult?.intent?.component?.className)
        controller.pause().stop().destroy()
    }
}
