/*
 * Exercises the bars a chat room shows above its input by opening ChatRoomActivity on a Room
 * passed as a JSON extra and driving the fragment tagged "CHAT". Each test queues a JobServer
 * answer for a path before the tap that sends it, then takes the recorded request to check its
 * fields and polls the store or the views with waitFor. JobServer is opened once for the class and
 * reset before each test, and StartHarness closes the windows after each test.
 */
package gochat.thai.app.presentation.chatroom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import app.callback.ImageUtils
import android.text.Spanned
import android.text.style.ClickableSpan
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MentionTag
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import io.realm.RealmList
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import model.SessionType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bars a chat room shows above its input (non-friend, invited group). */
@RunWith(RobolectricTestRunner::class)
class ChatRoomBarsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /**
     * setup() carries the activity to resumed, and idling the main looper runs the posted work
     * before the fragment is looked up; the cast throws if no fragment has the tag "CHAT".
     */
    private fun open(room: Room): ChatRoomFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
    }

    /** A non-friend's chat shows the add/block bar; add sends contact/friend/request, block contact/friend/block, unblock contact/friend/unblock. */
    @Test
    fun nonFriendBarAddsBlocksAndUnblocks() {
        // Both the user and the room are stored first, so the fragment finds u-5 in the store
        // before it decides whether to show lnWarning.
        val other = User(id = "u-5", displayName = "Nok")
        val room = Room().apply { sessionId = "c-5"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-5")) }
        JobServer.store(other, room)
        val chat = open(room)
        assertTrue(JobServer.waitFor { chat.binding.lnWarning.visibility == View.VISIBLE })

        // The answer sets isFriend to true, and that stored change is what the waitFor further
        // down polls for; queued after the click, the request would find no answer.
        JobServer.answerData("contact/friend/request", """{"userProfile":{"id":"u-5","isFriend":true},"room":{"sessionId":"c-5"}}""")
        chat.binding.btnWarningPrimary.performClick()
        // One-to-one contact requests carry the user under the field "ID", while the group and
        // profile requests below use "sessionId" and "id".
        assertEquals("u-5", JobServer.fields(JobServer.take("contact/friend/request"))["ID"])
        assertTrue(JobServer.waitFor { JobServer.find(User::class.java, "id", "u-5")?.isFriend == true })

        JobServer.answerData("contact/friend/block", """{"userProfile":{"id":"u-5","isBlock":true}}""")
        chat.binding.btnWarningSecondary.performClick()
        assertEquals("u-5", JobServer.fields(JobServer.take("contact/friend/block"))["ID"])
        assertTrue(JobServer.waitFor { chat.binding.lnUnblock.visibility == View.VISIBLE })

        JobServer.answerData("contact/friend/unblock", """{"userProfile":{"id":"u-5","isBlock":false}}""")
        chat.binding.lnUnblock.tapShown()
        assertEquals("u-5", JobServer.fields(JobServer.take("contact/friend/unblock"))["ID"])
        assertTrue(JobServer.waitFor { chat.binding.lnUnblock.visibility == View.GONE })
    }

    /** Closing the chat clears its view model, which ends the message buffers' subscriptions (and so lets it go). */
    @Test
    fun closingTheChatEndsItsMessageBuffers() {
        // The activity is built here without open() so the controller is kept and the lifecycle
        // can be driven to destroy; there is no looper idle, so waitFor polls until both buffers
        // have subscribers.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, invitedGroup())
        val controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val chat = controller.get().supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        val buffer = chat.viewModel.bufferManager
        assertTrue(JobServer.waitFor { buffer.updateBuffer.hasSubscribers() && buffer.contentBuffer.hasSubscribers() })
        // The calls go in lifecycle order: pause, then stop, then destroy.
        controller.pause().stop().destroy()
        // This is checked right after destroy with no waiting, so the subscriptions must have
        // ended during those calls.
        assertFalse(buffer.updateBuffer.hasSubscribers() || buffer.contentBuffer.hasSubscribers())
    }

    private fun invitedGroup() = Room().apply {
        sessionId = "g-7"; sessionType = SessionType.GROUP; ownerUserId = "owner-x"; groupName = "band"
        // Putting the signed-in user's own id in pendingUserIds is what makes the room count that
        // user as invited rather than as a member.
        pendingUserIds = RealmList(UserInstance.getInstance().getUserId())
    }

    /** An invited member sees the join bar; join sends group/join, fetches the members, and the input replaces the bar. */
    @Test
    fun joinFromTheInvitationBarOpensTheInput() {
        val chat = open(invitedGroup())
        assertTrue(JobServer.waitFor { chat.binding.lnJoinGroup.visibility == View.VISIBLE })

        val me = UserInstance.getInstance().getUserId()
        // The join answer lists the signed-in user in memberUserIds, and group/members answers
        // with an empty list, so both calls the join makes have a reply ready.
        JobServer.answerData("group/join", """{"sessionId":"g-7","sessionType":"group","ownerUserId":"owner-x","memberUserIds":["$me"]}""")
        JobServer.answerData("group/members", "[]")
        // The join button ignores taps within 800 ms of the app's last one (the test clock restarts each test).
        ImageUtils.lastActionTime = SystemClock.elapsedRealtime() - 1_000
        chat.binding.btnJoinGroup.performClick()
        // The requests are taken in the order the join sends them: group/join first, then
        // group/members, both with the room's sessionId.
        assertEquals("g-7", JobServer.fields(JobServer.take("group/join"))["sessionId"])
        assertEquals("g-7", JobServer.fields(JobServer.take("group/members"))["sessionId"])
        assertTrue(JobServer.waitFor { chat.binding.lnJoinGroup.visibility == View.GONE && chat.binding.edtChat.visibility == View.VISIBLE })
    }

    /** Decline sends group/decline and closes the room. */
    @Test
    fun declineFromTheInvitationBarClosesTheRoom() {
        val chat = open(invitedGroup())
        JobServer.answerData("group/decline", """{"sessionId":"g-7","sessionType":"group"}""")
        // In the invitation bar, btnGroupAction is the decline button; the test ends once the
        // activity reports isFinishing.
        chat.binding.btnGroupAction.performClick()
        assertEquals("g-7", JobServer.fields(JobServer.take("group/decline"))["sessionId"])
        assertTrue(JobServer.waitFor { chat.requireActivity().isFinishing })
    }

    /** "View all" opens the whole message; a tap on a mention of a member not stored as a user loads contact/friend/profile and opens that profile. */
    @Test
    fun longMessageOpensInFullAndItsMentionOpensTheProfile() {
        // Bob is stored only as a Member, with no User row, so the tap has to fetch the profile
        // from the server.
        JobServer.store(Member(id = "u-9", displayName = "Bob"))
        // The content is "hi @Bob " (8 chars) plus 100 times "and more " (900 chars), 908 in all;
        // offset 3 and length 4 cover "@Bob", chars 3 to 6.
        val message = MessageContent(sessionId = "g-9", messageId = "m-9", content = "hi @Bob " + "and more ".repeat(100)).apply {
            mentions = RealmList(MentionTag(mentionOffset = 3, mentionId = "u-9", mentionLength = 4))
        }
        // The chat list's "view all" starts it from the chat screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host activity only records the launch; its intent is then used to build
        // ViewAllMessageActivity.
        ViewAllMessageActivity.Launcher.start(host, null, message, null, null)
        val activity = Robolectric.buildActivity(ViewAllMessageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val text = activity.binding.messageText
        assertEquals(message.content, text.text.toString())

        JobServer.answerData("contact/friend/profile", """{"userProfile":{"id":"u-9","displayName":"Bob"}}""")
        (text.text as Spanned).getSpans(0, 7, ClickableSpan::class.java).single().onClick(text)
        // The profile request carries the mentioned user under the field "id", "u-9" here.
        assertEquals("u-9", JobServer.fields(JobServer.take("contact/friend/profile"))["id"])
        // peekNextStartedActivity leaves the intent in place, so the waitFor can check it
        // repeatedly without consuming it.
        assertTrue(JobServer.waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == UserProfileActivity::class.java.name })
    }
}
