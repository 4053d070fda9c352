package app.ui.click

import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 32: chat info and settings; the mute row of ChatProfileSettingActivity through its view model. */
@RunWith(RobolectricTestRunner::class)
class ChatInfoMuteTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    /** Taps the mute row as the screen does (ViewClickDispatcher 0 posts the room's id); returns the final status. */
    private fun tapMute(muted: Boolean): ResourceStatus {
        val info = GlobalContext.get().get<ChatProfileViewModel>().apply { room = Room().apply { sessionId = "room-m"; isMute = muted } }
        return JobServer.result(info.roomMuteState) { info.roomIdSource.postValue(info.room?.sessionId.orEmpty()) }.status
    }

    /** Job 32: an unmuted chat's mute row sends room/mute with the room's id. */
    @Test
    fun muteRowSendsRoomMute() {
        JobServer.answerData("room/mute", """{"sessionId":"room-m","isMute":true}""")

        assertEquals(ResourceStatus.SUCCESS, tapMute(false))
        assertEquals("""{"sessionId":"room-m"}""", JobServer.take("room/mute").body.readUtf8())
    }

    /** On a muted chat the same row unmutes it (room/unmute). */
    @Test
    fun mutedChatIsUnmuted() {
        JobServer.answerData("room/unmute", """{"sessionId":"room-m","isMute":false}""")

        assertEquals(ResourceStatus.SUCCESS, tapMute(true))
        assertEquals("""{"sessionId":"room-m"}""", JobServer.take("room/unmute").body.readUtf8())
    }
}
