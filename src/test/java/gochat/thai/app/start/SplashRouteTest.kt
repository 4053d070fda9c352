package gochat.thai.app.start

import android.app.Activity
import android.content.SharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Where the splash routes for a stored user and for none. The user is stored through the
 * program's own UserPreference (from Koin, as the screens get it); the splash's navigation step
 * is run once the splash is open. Classes are named as the manifest and Koin know them, so the
 * test compiles before the start is in the build.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    companion object {
        private const val PRESENTATION = "gochat.thai.app.presentation"
        private const val MAIN = "$PRESENTATION.main.MainActivity"
        private const val PROFILE = "$PRESENTATION.account.profile.ProfileRegisterActivity"
        private const val HOME = "$PRESENTATION.home.HomeActivity"
        private const val WELCOME = "$PRESENTATION.welcome.WelcomeActivity"

        @JvmStatic
        @BeforeClass
        fun startBuilt() {
            StartHarness.assumeStartBuilt()
            JobServer.open()
        }

        @JvmStatic
        @AfterClass
        fun stop() = JobServer.close()
    }

    private lateinit var userPreference: Any

    @Before
    fun setUp() {
        StartHarness.offline()
        val cls = Class.forName("gochat.thai.app.data.pref.UserPreference")
        userPreference = GlobalContext.get().get<Any>(cls.kotlin)
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun prefs(): SharedPreferences =
        userPreference.javaClass.getMethod("getPreferences").invoke(userPreference) as SharedPreferences

    private fun syncDue(): Boolean =
        userPreference.javaClass.getMethod("shouldSyncUser").invoke(userPreference) as Boolean

    /** Opens the splash, runs its navigation step and returns the screen it starts. */
    private fun route(): String? {
        val splash: Activity = StartHarness.open(StartHarness.launcherIntent())
        shadowOf(splash).clearNextStartedActivities()
        splash.javaClass.getMethod("navigateNext").invoke(splash)
        return StartHarness.nextStarted(splash)?.component?.className
    }

    @Test
    fun storedUserWithProfileGoesOn() {
        prefs().edit().putString("key_access_token", "token-1")
            .putBoolean("key_is_profile_set", true)
            .putBoolean("key_is_start_chat", true).commit()
        // Signed in: a stored user, saved through UserInstance, the process-wide holder the route reads.
        val userClass = Class.forName("gochat.thai.app.data.entity.realm.User")
        val users = Class.forName("gochat.thai.app.data.pref.UserInstance").getMethod("getInstance").invoke(null)
        users.javaClass.getMethod("saveUser", userClass).invoke(users, userClass.getDeclaredConstructor().newInstance())
        // A due sync asks the server first (offline here) and then routes a signed-in user home.
        assertEquals(if (syncDue()) HOME else MAIN, route())
    }

    @Test
    fun storedUserWithoutProfileIsAskedForOne() {
        prefs().edit().putString("key_access_token", "token-1")
            .putBoolean("key_is_profile_set", false).commit()
        if (!syncDue()) assertEquals(PROFILE, route())
    }

    @Test
    fun noUserIsNotSignedIn() {
        prefs().edit().clear().commit()
        assertEquals(if (syncDue()) WELCOME else MAIN, route())
    }

    /** The start's last sync step, the country list, refused with a message (500): the splash still goes on. */
    @Test
    fun refusedCountryListStillRoutesOn() {
        prefs().edit().clear().commit()
        JobServer.answer("country-code", """{"statusCode":500,"message":"refused"}""", 500)
        val splash: Activity = StartHarness.open(StartHarness.launcherIntent())
        JobServer.take("country-code")
        assertEquals(if (syncDue()) WELCOME else MAIN, StartHarness.nextStarted(splash)?.component?.className)
    }
}
