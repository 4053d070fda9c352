package app.ui.click

import android.content.Intent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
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

/** Job 32: chat info and settings; the mute and unmute rows of ChatProfileSettingActivity. */
@RunWith(RobolectricTestRunner::class)
class ChatInfoMuteTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    /** Opens the chat's settings screen on [room] and taps its mute or unmute row; returns the request. */
    private fun tap(room: Room, unmute: Boolean, path: String): RecordedRequest {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatProfileSettingActivity::class.java).putExtra("extra_room", room)
        val screen = Robolectric.buildActivity(ChatProfileSettingActivity::class.java, intent).setup().get()
        (if (unmute) screen.binding.lnUnmute else screen.binding.lnMute).performClick()
        return JobServer.take(path)
    }

    /** Job 32: an unmuted chat's mute row sends room/mute with the room's id. */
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
}
