package app.contact

import app.data.contact.sendAllowAddingMobile
import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Contact settings: SettingContactActivity's "add by phone" switch sends
 * contact/allow/adding/mobile and its auto-add switch contact/allow/auto/add through
 * SettingContactViewModel.repo; the returned user is stored where the switches read their state.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun switchesReachTheServerAndTheStoredUser() {
        val vm = GlobalContext.get().get<SettingContactViewModel>()
        // The answers carry the signed-in user's own profile (u1).
        GlobalContext.get().get<gochat.thai.app.data.pref.UserPreference>().saveUserId("u1")
        JobServer.answer("contact/allow/adding/mobile", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addByPhone":true}}}""")
        val byPhone = JobServer.result(vm.repo.sendAllowAddingMobile(true))
        assertEquals(mapOf("addByPhone" to "true"), JobServer.fields(JobServer.take("contact/allow/adding/mobile")))
        assertEquals(Resource.ResourceStatus.SUCCESS, byPhone.status)
        JobServer.waitFor { vm.mUserPreference.get()?.addByPhone == true }
        assertEquals(true, vm.mUserPreference.get()?.addByPhone)

        JobServer.answer("contact/allow/auto/add", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addByPhone":true,"autoAddFriend":true}}}""")
        JobServer.result(vm.repo.sendAllowAutoAddFriends(true))
        assertEquals(mapOf("autoAddFriend" to "true"), JobServer.fields(JobServer.take("contact/allow/auto/add")))
        JobServer.waitFor { vm.mUserPreference.get()?.isAutoAddFriend == true }
        assertEquals(true, vm.mUserPreference.get()?.isAutoAddFriend)
    }

    /** The contact settings screen, past the moment its switches are set from the stored user. */
    private fun screen(user: User): SettingContactActivity {
        GlobalContext.get().get<UserPreference>().saveUser(user)
        val activity = Robolectric.buildActivity(SettingContactActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        return activity
    }

    /** Turning auto-add off goes to the server (as turning it on does); the switch follows the stored answer. */
    @Test
    fun autoAddOffReachesTheServer() {
        JobServer.answer("contact/allow/auto/add", """{"statusCode":200,"data":{"userProfile":{"id":"u1","autoAddFriend":false}}}""")
        val activity = screen(User(id = "u1", isAutoAddFriend = true))
        assertTrue(activity.binding.switchSecond.isChecked)

        activity.binding.switchSecond.performClick()
        assertEquals(mapOf("autoAddFriend" to "false"), JobServer.fields(JobServer.take("contact/allow/auto/add")))
        assertTrue(JobServer.waitFor { GlobalContext.get().get<UserPreference>().getUser()?.isAutoAddFriend == false })
        assertFalse(activity.binding.switchSecond.isChecked)
    }

    /** A dropped connection puts add-by-phone back without sending it again; the next tap sends its own value. */
    @Test
    fun droppedAddByPhoneRevertsWithoutResending() {
        JobServer.drop("contact/allow/adding/mobile")
        val activity = screen(User(id = "u1", addByPhone = false))
        activity.binding.switchFirst.performClick()
        assertEquals(mapOf("addByPhone" to "true"), JobServer.fields(JobServer.take("contact/allow/adding/mobile")))
        assertTrue(JobServer.waitFor { !activity.binding.switchFirst.isChecked })

        JobServer.answer("contact/allow/adding/mobile", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addByPhone":true}}}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        activity.binding.switchFirst.performClick()
        assertEquals(mapOf("addByPhone" to "true"), JobServer.fields(JobServer.take("contact/allow/adding/mobile")))
    }

    /** The server refuses turning add-by-phone off: the progress goes and the switch shows the stored value again. */
    @Test
    fun refusedAddByPhoneHidesTheProgressAndRevertsTheSwitch() {
        JobServer.answer("contact/allow/adding/mobile", """{"statusCode":400,"message":"not now"}""", 400)
        val activity = screen(User(id = "u1", addByPhone = true))
        activity.binding.switchFirst.performClick()
        assertEquals(mapOf("addByPhone" to "false"), JobServer.fields(JobServer.take("contact/allow/adding/mobile")))
        assertTrue(JobServer.waitFor { activity.binding.switchFirst.isChecked })
        assertFalse(activity.progressDialog?.isShowing == true)
    }
}
