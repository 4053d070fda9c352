/*
 * Drives sign-out two ways. The first goes straight through SettingViewModel and checks both the
 * server request and the local cleanup. The second goes through the SettingFragment UI and checks
 * that cancelling the confirmation changes nothing. Each test seeds its own access token, so
 * neither depends on the other running first.
 */
package app.settings

import androidx.appcompat.app.AppCompatActivity
import app.databinding.incSignOut
import app.databinding.layoutMenu
import app.databinding.tvLeft
import app.network.interceptor.Resource
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.SettingFragment
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import io.realm.Realm
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment

/**
 * Signing out: the settings screen's confirmed sign-out sets SettingViewModel.contextData,
 * which sends auth/signout with the push token and then logs out locally (preferences cleared,
 * the signed-in flag off, Realm wiped).
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    /**
     * JobServer is opened once for the whole class and closed after every test has run, so its
     * canned answers and recorded requests span both tests.
     */
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun signOutTellsTheServerAndClearsTheSession() {
        val pref = GlobalContext.get().get<UserPreference>()
        // commit() writes synchronously, so the token is stored before sign-out reads or clears
        // it.
        pref.getSharedPreferences().edit().putString("key_access_token", "tok-1").commit()
        JobServer.pushToken("fcm-1")
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(User().apply { id = "u1" }) } }
        JobServer.answer("auth/signout", """{"statusCode":200}""")

        val settings = GlobalContext.get().get<SettingViewModel>()
        // Setting contextData triggers the sign-out; JobServer.result is given contextResult and
        // that trigger block, and returns the Resource checked below.
        val result = JobServer.result(settings.contextResult) { settings.contextData.value = RuntimeEnvironment.getApplication() }

        // The recorded auth/signout body must carry the push token registered above as its
        // fcmToken field.
        assertEquals("fcm-1", JobServer.fields(JobServer.take("auth/signout"))["fcmToken"])
        assertEquals(Resource.ResourceStatus.SUCCESS, result.status)
        // The local logout can finish after the result arrives, so the test waits for both
        // conditions before asserting them.
        JobServer.waitFor { pref.getAccessToken().isEmpty() && Realm.getDefaultInstance().use { it.where(User::class.java).count() == 0L } }
        assertEquals("", pref.getAccessToken())
        assertEquals(true, Realm.getDefaultInstance().use { it.where(User::class.java).count() == 0L })
    }

    /** On the settings screen: Cancel in the sign-out confirmation closes it and keeps the session. */
    @Test
    fun cancelKeepsTheSession() {
        val pref = GlobalContext.get().get<UserPreference>()
        pref.getSharedPreferences().edit().putString("key_access_token", "tok-2").commit()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settings = SettingFragment()
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, settings).commitNow()

        settings.binding!!.incSignOut.layoutMenu.performClick()
        // Idling runs the posted click work, so the confirmation dialog is added before it is
        // looked up by tag.
        ShadowLooper.idleMainLooper()
        val confirm = host.supportFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage
        confirm.binding.tvLeft.performClick()
        ShadowLooper.idleMainLooper()

        assertNull(host.supportFragmentManager.findFragmentByTag("dialog_alert_message"))
        // The token stored at the start is still there, so nothing was cleared.
        assertEquals("tok-2", pref.getAccessToken())
    }
}
