package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import android.view.View
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import model.SessionType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sending messages: when the chat tools reset, the reply bar is closed, not left empty. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomReplyBarTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** A member removed from the group (permission NONE) gets reset chat tools: the open reply bar closes. */
    @Test
    fun removedFromTheGroupClosesTheReplyBar() {
        val group = Room().apply { sessionId = "g-1"; sessionType = SessionType.GROUP; ownerUserId = "owner-x"; groupName = "band" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, group)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        chat.showReplyLayout(MessageContent(sessionId = "g-1", messageId = "m-1", content = "question"), null)
        assertEquals(View.VISIBLE, chat.binding.replyLayout.visibility)

        chat.onPermissionGroup(group)
        // The view model's effects (the old dispatch reopened the bar) run on the main looper.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        assertEquals(View.GONE, chat.binding.replyLayout.visibility)
    }
}
