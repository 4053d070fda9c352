package app.ui.click

import android.content.Intent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.start.tapShown
import model.SessionType
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertTrue

/** Chat info and settings; the mute and unmute rows of ChatProfileSettingActivity. */
@RunWith(RobolectricTestRunner::class)
class ChatInfoMuteTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Opens the chat's settings screen on [room] and taps its mute or unmute row; returns the request. */
    private fun tap(room: Room, unmute: Boolean, path: String): RecordedRequest {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatProfileSettingActivity::class.java).putExtra("extra_room", room)
        val screen = Robolectric.buildActivity(ChatProfileSettingActivity::class.java, intent).setup().get()
        (if (unmute) screen.binding.lnUnmute else screen.binding.lnMute).performClick()
        return JobServer.take(path)
    }

    /** An unmuted chat's mute row sends room/mute with the room's id. */
    @Test
    fun muteRowSendsRoomMute() {
        JobServer.answerData("room/mute", """{"sessionId":"room-m","isMute":true}""")

        val request = tap(Room().apply { sessionId = "room-m"; isMute = false }, false, "room/mute")
        assertEquals("""{"sessionId":"room-m"}""", request.body.readUtf8())
    }

    /** On a muted chat the unmute row sends room/unmute. */
    @Test
    fun mutedChatIsUnmuted() {
        JobServer.answerData("room/unmute", """{"sessionId":"room-m","isMute":false}""")

        val request = tap(Room().apply { sessionId = "room-m"; isMute = true }, true, "room/unmute")
        assertEquals("""{"sessionId":"room-m"}""", request.body.readUtf8())
    }

    /** Stores a one-to-one room with [user], opens it and touches the toolbar's name area: the chat's info screen it starts. */
    private fun chatInfoFromTheRoomsName(sessionId: String, user: User): ChatProfileSettingActivity {
        val room = Room().apply { this.sessionId = sessionId; sessionType = SessionType.CHAT; setUserInfo(Member(id = user.id)); isMute = false }
        JobServer.store(user, room)
        val intent = ImageUtils.putJsonIntentExtra(Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java), ChatRoomActivity.EXTRA_ROOM, room)
        val chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        chat.mainToolbar.containerContent.tapShown()
        val info = shadowOf(chat).nextStartedActivity
        assertEquals(ChatProfileSettingActivity::class.java.name, info?.component?.className)
        return Robolectric.buildActivity(ChatProfileSettingActivity::class.java, info).setup().get()
    }

    /** From the chat room: a touch on the toolbar's name area opens the chat's info screen for that room, whose mute button (with its word) sends room/mute. */
    @Test
    fun chatInfoOpensFromTheRoomsName() {
        val screen = chatInfoFromTheRoomsName("room-n", User(id = "u-n", displayName = "Nan").apply { isFriend = true })
        with(screen.binding) { listOf(lnProfileChat, lnProfileVoice, lnProfileAction, lnMute) }.forEach { button ->
            assertTrue(button.children.any { it is TextView && it.isShown && it.text.isNotBlank() })
        }
        JobServer.answerData("room/mute", """{"sessionId":"room-n","isMute":true}""")
        screen.binding.lnMute.tapShown()
        assertEquals("""{"sessionId":"room-n"}""", JobServer.take("room/mute").body.readUtf8())
    }

    /** For a stranger: his chat info's bar shows Add friend and Mute with their words, and once muted, Unmute with its word. */
    @Test
    fun strangerBarCarriesItsWords() {
        val screen = chatInfoFromTheRoomsName("room-u", User(id = "u-u", displayName = "Uma").apply { isFriend = false })
        fun word(item: android.view.ViewGroup) = item.children.filterIsInstance<TextView>().singleOrNull { it.isShown && it.width > 0 && it.height > 0 }?.text?.toString()
        assertEquals(listOf("Add friend", "Mute"), listOf(word(screen.binding.lnAddFriend), word(screen.binding.lnStrangerMute)))
        JobServer.answerData("room/mute", """{"sessionId":"room-u","sessionType":"chat","isMute":true}""")
        screen.binding.lnStrangerMute.tapShown()
        JobServer.take("room/mute")
        JobServer.waitFor { word(screen.binding.lnStrangerUnmute) != null }
        assertEquals("Unmute", word(screen.binding.lnStrangerUnmute))
    }

    /** An official chat's info counts its followers; an account stored without its official details shows 0, not "null". */
    @Test
    fun officialChatWithoutDetailsCountsNoFollowers() {
        val texts = app.storage.UiText2.instance.getStore().textPreferences // the store this screen reads
        texts.edit().putString("oa_profile_001", "{count} followers").commit()
        val room = Room().apply { sessionId = "room-oa"; sessionType = SessionType.CHAT; official = Member(id = "oa-1"); isMute = false }
        JobServer.store(User(id = "oa-1", displayName = "Shop"), room)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatProfileSettingActivity::class.java).putExtra("extra_room", room)
        val screen = Robolectric.buildActivity(ChatProfileSettingActivity::class.java, intent).setup().visible().get()
        val followers = screen.binding.tvOfficialFriend.run { isShown to text.toString() }
        texts.edit().remove("oa_profile_001").commit()
        assertEquals(true to "0 followers", followers)
    }
}
