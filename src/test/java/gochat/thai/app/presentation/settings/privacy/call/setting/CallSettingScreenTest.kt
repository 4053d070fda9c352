/*
 * Builds CallSettingActivity, takes its ValreRelViewModel and sends it events, then checks the
 * fields of the requests JobServer received and the state the view model reaches. Each test queues
 * its answers with answerData before the screen opens, so the first requests find them. The server
 * is reset before each test and windows are closed after it.
 */
package gochat.thai.app.presentation.settings.privacy.call.setting

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.privacy.AllowType
import app.privacy.PreviewPrivacy
import app.valrerel.ValreRelEvent
import fl.CallParameters
import gochat.thai.app.presentation.settings.privacy.call.add.CallAddExceptionActivity
import app.valrerel.ValreRelViewModel
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The call privacy settings, through the settings screen the privacy settings open. */
@RunWith(RobolectricTestRunner::class)
class CallSettingScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before fun clean() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /**
     * Who may call goes to profile/call/allow-type and the message preview to profile/call/privacy/preview; the screen
     * shows the values the server returns, and the returned user is kept.
     */
    @Test
    fun whoMayCallAndThePreviewAreSentAndShown() {
        // Only allowType and previewPrivacy vary; countNeverAllow stays 2 in every answer and is
        // checked at the end.
        fun user(allow: String, preview: String) = """{"userProfile":{"id":"me-cs","callSetting":{"allowType":"$allow","previewPrivacy":"$preview","countNeverAllow":2}}}"""
        // The allow-type answer still says SHOW_MESSAGE and the preview answer HIDE_NOTIFICATION,
        // so each state check matches the call just made.
        JobServer.answerData("profile/call/allow-type", user("FRIENDS", "SHOW_MESSAGE"))
        JobServer.answerData("profile/call/privacy/preview", user("FRIENDS", "HIDE_NOTIFICATION"))
        // ViewModelProvider on the activity gives the instance held in that activity's
        // ViewModelStore.
        val vm = ViewModelProvider(Robolectric.buildActivity(CallSettingActivity::class.java).setup().get())[ValreRelViewModel::class.java]
        vm.setEvent(ValreRelEvent.UpdateAllowTypeApi(AllowType.FRIENDS))
        // The choice is sent 100 ms after the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("FRIENDS", JobServer.fields(JobServer.take("profile/call/allow-type"))["allowType"])
        // Waiting also for isLoading to clear makes the first call finish before the preview event
        // is sent.
        assertTrue(JobServer.waitFor { vm.state.value.allowType == AllowType.FRIENDS && !vm.state.value.isLoading })
        vm.setEvent(ValreRelEvent.UpdatePrivacyApi(PreviewPrivacy.HIDE_NOTIFICATION))
        assertEquals("HIDE_NOTIFICATION", JobServer.fields(JobServer.take("profile/call/privacy/preview"))["previewPrivacy"])
        assertTrue(JobServer.waitFor { vm.state.value.privacyType == PreviewPrivacy.HIDE_NOTIFICATION })
        // The 2 can only come from the server's answer, so this shows the returned user was saved
        // in UserInstance.
        assertEquals(2, UserInstance.getInstance().getUser()?.callSetting?.countNeverAllow)
    }

    /** With no exceptions yet, "add" opens the picker (the empty profile/call/exceptions answer came as EMPTY, which nothing acted on). */
    @Test
    fun addWithNoExceptionsYetOpensThePicker() {
        // An empty list: no user has an ALWAYS exception yet.
        JobServer.answerData("profile/call/exceptions", "[]")
        val activity = Robolectric.buildActivity(CallSettingActivity::class.java).setup().get()
        ViewModelProvider(activity)[ValreRelViewModel::class.java].setEvent(ValreRelEvent.AddUserClicked(CallParameters.ALWAYS))
        // The click first asks for the existing exceptions of that type.
        assertEquals("ALWAYS", JobServer.fields(JobServer.take("profile/call/exceptions"))["exceptionType"])
        // peekNextStartedActivity leaves the intent in place, so each poll sees it;
        // nextStartedActivity would remove it on the first poll.
        assertTrue(JobServer.waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == CallAddExceptionActivity::class.java.name })
    }
}
