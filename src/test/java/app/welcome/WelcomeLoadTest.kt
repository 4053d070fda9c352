/*
 * Checks the welcome screen's first data load against JobServer's canned replies. One case calls
 * WelcomeViewModel and its contactsRepository step by step, checking each request's fields and
 * that the friend returned is written to Realm. The other runs WelcomeActivity itself with empty
 * replies for every load, answers the auto-add sheet, and follows the enabled Start button to
 * Home.
 */
package app.welcome

import android.view.View
import app.databinding.actionButton
import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.dialog.DialogAlertMessageInfo
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.welcome.WelcomeActivity
import gochat.thai.app.start.StartHarness
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.welcome.WelcomeViewModel
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.tapShown
import io.realm.Realm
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

/**
 * The first data load: WelcomeActivity sends the push token (WelcomeViewModel.saveDeviceToken,
 * user/token), the auto-add answer (contactsRepository.sendAllowAutoAddFriends) and then loads
 * the friends (contactsRepository.getAllFriends, contact/friends), which are written to Realm.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeLoadTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @Test
    fun tokenAnswerAndFriendsReachTheServerAndFriendsAreStored() {
        val vm = GlobalContext.get().get<WelcomeViewModel>()
        JobServer.answer("user/token", """{"statusCode":200}""")
        vm.saveDeviceToken("fcm-2")
        // Only checks that the token appears somewhere in the body.
        assert(JobServer.take("user/token").body.readUtf8().contains("fcm-2"))

        JobServer.answer("contact/allow/auto/add", """{"statusCode":200,"data":{"userProfile":{"id":"u1","autoAddFriend":false}}}""")
        JobServer.result(vm.contactsRepository.sendAllowAutoAddFriends(false))
        // The boolean arrives as the form string "false".
        assertEquals(mapOf("autoAddFriend" to "false"), JobServer.fields(JobServer.take("contact/allow/auto/add")))

        JobServer.answer("contact/friends", """{"statusCode":200,"data":[{"id":"f1","displayName":"Bo"}]}""")
        val friends = JobServer.result(vm.contactsRepository.getAllFriends("2026-12-16 10:00:00"))
        val form = JobServer.fields(JobServer.take("contact/friends"))
        assertEquals("2026-12-16 10:00:00", form["dateTime"])
        // The dateTime argument is passed through and the first load asks for page 1.
        assertEquals("1", form["page"])
        assertEquals(Resource.ResourceStatus.SUCCESS, friends.status)
        assertEquals(listOf("f1"), friends.data?.data?.map { it.id })
        // The Realm write lands after the result, so this polls a fresh instance until the row
        // exists; use closes each instance.
        JobServer.waitFor { Realm.getDefaultInstance().use { it.where(User::class.java).equalTo("id", "f1").count() == 1L } }
        assertEquals("Bo", Realm.getDefaultInstance().use { it.where(User::class.java).equalTo("id", "f1").findFirst()?.displayName })
    }

    /**
     * On the welcome screen: a new user answers "no" to auto-add (the sheet closes), the loads answer
     * empty lists and end with Start enabled, a finger-sized control that says so (it was a 19 px strip saying "Success");
     * Start marks the chat started and opens Home.
     */
    @Test
    fun aNewUserLoadsAndStartOpensHome() {
        StartHarness.offline()
        val pref = GlobalContext.get().get<UserPreference>()
        // The saved user's id matches the auto-add reply's userProfile id.
        pref.saveUser(User().apply { id = "u1"; displayName = "Ann" })
        JobServer.answer("contact/allow/auto/add", """{"statusCode":200,"data":{"userProfile":{"id":"u1","autoAddFriend":false}}}""")
        // Every list the screen loads answers empty, so each load can finish and Start can become
        // enabled.
        for (path in listOf("contact/friends", "officials", "contact/friend/recommend", "rooms")) {
            JobServer.answer(path, """{"statusCode":200,"data":[]}""")
        }
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().visible().get()
        // The auto-add question is shown as DialogAlertMessageInfo under this tag; its action
        // button answers "no".
        val sheet = welcome.supportFragmentManager.findFragmentByTag("dialog_alert_message_info") as DialogAlertMessageInfo
        sheet.binding.actionButton.performClick()

        val start = welcome.findViewById<View>(R.id.btnStart)!!
        assertTrue(JobServer.waitFor { start.isEnabled })
        // Confirms the rooms load was requested before Start turned enabled.
        JobServer.take("rooms")
        // The sheet must be gone once answered.
        assertNull(welcome.supportFragmentManager.findFragmentByTag("dialog_alert_message_info"))
        assertEquals(false, welcome.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // 48 dp in pixels: at density 2.0 the button must be at least 96 px high; idling first
        // lets layout give it a height.
        assertTrue("${start.height} px high", start.height >= 48 * welcome.resources.displayMetrics.density)
        assertEquals("Start", start.findViewById<android.widget.TextView>(R.id.tv_state)!!.text.toString())
        start.tapShown()
        assertEquals(HomeActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        // The default false makes a missing key fail as well.
        assertTrue(pref.getSharedPreferences().getBoolean("key_is_start_chat", false))
    }
}
