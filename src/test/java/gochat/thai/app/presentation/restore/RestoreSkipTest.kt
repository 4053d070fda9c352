/*
 * Drives RestoreActivity under Robolectric and checks where each way out leads and what it leaves
 * in preferences. openRestore must come first in each test: it puts the harness offline, stores a
 * local config with a passcode and a large font under key_user_local_config, and only then builds
 * the activity. config() reads that same key back through Gson, so each assertion sees what the
 * screen wrote.
 */
package gochat.thai.app.presentation.restore

import android.os.Looper
import com.google.gson.Gson
import font.FontSize
import gochat.thai.app.data.entity.ChatAndAppearance
import gochat.thai.app.data.entity.DataUserSecurity
import gochat.thai.app.data.entity.UserLocalConfig
import gochat.thai.app.data.entity.UserSecurity
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.welcome.WelcomeActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Restoring chat history at first login; "Skip" and the end of a restore go on to Welcome. */
@RunWith(RobolectricTestRunner::class)
class RestoreSkipTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /**
     * A getter, so each use fetches the preferences from UserInstance again instead of keeping one
     * reference.
     */
    private val prefs get() = UserInstance.instance.getPreference().getSharedPreferences()
    private val saved = UserLocalConfig(
        DataUserSecurity(passcode = UserSecurity(isEnable = true, code = "1234")),
        ChatAndAppearance(FontSize.LARGE, false)
    )

    /**
     * Gson returns null for a null string, so a missing key gives null here and the property reads
     * on it fail.
     */
    private fun config() = Gson().fromJson(prefs.getString("key_user_local_config", null), UserLocalConfig::class.java)

    private fun openRestore(): RestoreActivity {
        StartHarness.offline()
        // commit() writes synchronously, so the config is stored before the activity below reads
        // it.
        prefs.edit().putString("key_user_local_config", Gson().toJson(saved)).commit()
        return Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** "Skip" resets the chat settings to their defaults (security kept), sets both restore keys and opens Welcome. */
    @Test
    fun skipWritesDefaultChatSettingsAndGoesToWelcome() {
        val restore = openRestore()
        restore.binding.titleText.tapShown() // Skip

        assertEquals(WelcomeActivity::class.java.name, shadowOf(restore).nextStartedActivity.component?.className)
        // The default is false, so this passes only if the key was written as true.
        assertTrue(prefs.getBoolean("key_is_restore", false))
        assertTrue(prefs.getBoolean("key_is_skip_restore", false))
        // Polled with waitFor rather than read once; the default ChatAndAppearance() must replace
        // FontSize.LARGE.
        assertTrue(JobServer.waitFor { config().chatAndAppearance == ChatAndAppearance() })
        // Skip resets only the chat settings: the passcode 1234 must survive.
        assertEquals(saved.security, config().security)
    }

    /** After a finished restore the restored settings stay, and the skip key records that nothing was skipped. */
    @Test
    fun finishedRestoreKeepsSettingsAndIsNoSkip() {
        val restore = openRestore()
        restore.completeRestore(false)

        assertEquals(WelcomeActivity::class.java.name, shadowOf(restore).nextStartedActivity.component?.className)
        assertTrue(prefs.getBoolean("key_is_restore", false))
        // The default here is true, so an absent key fails the check and only a stored false
        // passes.
        assertFalse(prefs.getBoolean("key_is_skip_restore", true))
        // Runs the work queued on the main looper before the stored config is compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(saved, config())
    }
}
