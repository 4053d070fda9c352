package app.privacy.ui

import app.network.interceptor.Resource
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.junit.After
import org.junit.AfterClass
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.privacy.PrivacyAndSecurityActivity
import app.databinding.ivStrangerAcceptSwitch
import app.databinding.ivSwitch
import app.databinding.tvTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Privacy toggles: PrivacyAndSecurityActivity's switches post to
 * PrivacySettingsViewModel.searchInput (add by ID, contact/allow/adding/id) and strangerInput
 * (messages from strangers, profile/allow/stranger); the returned user is stored where the screen
 * reads the switches' state (UserPreference.currentUser()).
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyTogglesTest {
    companion object {
        @JvmStatic @BeforeClass fun open() = JobServer.open()
        @JvmStatic @AfterClass fun close() = JobServer.close()
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** The hide-notification-content and hide-app-content switches show in their rows; a tap stores each where the notification worker and the screens read it. */
    @Test
    fun hideContentSwitchesAreShownAndStored() {
        GlobalContext.get().get<UserPreference>().saveUser(User(id = "u1"))
        val activity = Robolectric.buildActivity(PrivacyAndSecurityActivity::class.java).setup().get()
        activity.binding.rowFive.toggle.tapShown()
        activity.binding.rowFour.toggle.tapShown()
        val prefs = activity.viewModel.pref.sharedPreferences()
        assertTrue(prefs.getBoolean("key_hide_notification_content", false))
        assertTrue(prefs.getBoolean("key_hide_app_content_in_app_switcher", false))
    }

    @Test
    fun switchesReachTheServerAndTheStoredUser() {
        val vm = GlobalContext.get().get<PrivacySettingsViewModel>()
        // The answers carry the signed-in user's own profile (u1).
        GlobalContext.get().get<gochat.thai.app.data.pref.UserPreference>().saveUserId("u1")
        JobServer.answer("contact/allow/adding/id", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addById":true}}}""")
        val byId = JobServer.result(vm.searchResult) { vm.searchInput.value = "true" }
        assertEquals(mapOf("addById" to "true"), JobServer.fields(JobServer.take("contact/allow/adding/id")))
        assertEquals(Resource.ResourceStatus.SUCCESS, byId.status)
        JobServer.waitFor { vm.pref.currentUser()?.addById == true }
        assertEquals(true, vm.pref.currentUser()?.addById)

        JobServer.answer("profile/allow/stranger", """{"statusCode":200,"data":{"userProfile":{"id":"u1","addById":true,"fromStranger":false}}}""")
        val stranger = JobServer.result(vm.strangerResult) { vm.strangerInput.value = "false" }
        assertEquals(mapOf("fromStranger" to "false"), JobServer.fields(JobServer.take("profile/allow/stranger")))
        assertEquals(Resource.ResourceStatus.SUCCESS, stranger.status)
    }

    /**
     * The server refuses the strangers toggle (an error answer: Resource ERROR): the screen shows
     * the server's message and gives the tap target back (it is disabled while the change is sent).
     */
    @Test
    fun refusedToggleShowsTheMessageAndFreesTheSwitch() {
        GlobalContext.get().get<UserPreference>().saveUser(User(id = "u1"))
        JobServer.answer("profile/allow/stranger", """{"statusCode":400,"message":"not now"}""", 400)
        val activity = Robolectric.buildActivity(PrivacyAndSecurityActivity::class.java).setup().get()
        activity.binding.ivStrangerAcceptSwitch.tapShown()

        assertEquals(mapOf("fromStranger" to "true"), JobServer.fields(JobServer.take("profile/allow/stranger")))
        assertTrue(JobServer.waitFor { activity.binding.ivStrangerAcceptSwitch.isEnabled })
        val alert = activity.supportFragmentManager.fragments.filterIsInstance<DialogAlertMessage>().single()
        assertEquals("not now", alert.binding.tvTitle.text.toString())
    }

    /** The server takes the add-by-ID change but answers without data: the screen stays up with the stored user's value. */
    @Test
    fun addByIdAnswerWithoutDataKeepsTheStoredValue() {
        GlobalContext.get().get<UserPreference>().saveUser(User(id = "u1", addById = true))
        JobServer.answer("contact/allow/adding/id", """{"statusCode":200}""")
        val activity = Robolectric.buildActivity(PrivacyAndSecurityActivity::class.java).setup().get()
        activity.binding.ivSwitch.tapShown()

        assertEquals(mapOf("addById" to "false"), JobServer.fields(JobServer.take("contact/allow/adding/id")))
        assertTrue(JobServer.waitFor { activity.binding.ivSwitch.isEnabled })
        assertTrue(activity.binding.notifySwitch.isChecked)
    }
}
