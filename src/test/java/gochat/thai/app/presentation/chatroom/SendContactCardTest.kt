package gochat.thai.app.presentation.chatroom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.MessageFactory
import enums.MessageStatus
import enums.ShareType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.ShareProfileData
import gochat.thai.app.start.JobServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sending a contact card, as the chat screen's sendChatMessage(contact = ...) hands it to its view model. */
@RunWith(RobolectricTestRunner::class)
class SendContactCardTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    private fun sendCard() {
        val chat = GlobalContext.get().get<ChatRoomViewModel>().apply { room = Room().apply { sessionId = "room-c" } }
        // The chat screen gives the view model's adapter its message list (InitRecyclerViewAction).
        val context = RuntimeEnvironment.getApplication()
        chat.adapter.recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val card = MessageFactory.createShareContact(ShareType.GOOCHAT, ShareProfileData(userId = "u-9", displayName = "Nok"))
        chat.sendTextMessage("", null, null, card, null, null, null)
    }

    /** A contact card's chat/send carries a SHARE_CONTACT message with the shared user's profile. */
    @Test
    fun contactCardGoesOutThroughChatSend() {
        JobServer.answer("chat/send", """{"statusCode":200,"data":[]}""")
        sendCard()

        val body = JSONObject(JobServer.take("chat/send").body.readUtf8())
        assertEquals("room-c", body.getString("sessionId"))
        assertEquals("SHARE_CONTACT", body.getString("contentType"))
        val card = body.getJSONObject("shareContact")
        assertEquals("GOOCHAT", card.getString("shareType"))
        assertEquals("u-9", card.getJSONObject("userProfile").getString("userId"))
        assertEquals("Nok", card.getJSONObject("userProfile").getString("displayName"))
    }

    /** A send that fails (here an answer the app cannot read) leaves the stored card marked failed, for a retry. */
    @Test
    fun failedSendMarksTheCardFailed() {
        JobServer.answer("chat/send", """{"statusCode":200,"data":{}}""")
        sendCard()

        JobServer.take("chat/send")
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "sessionId", "room-c")?.status == MessageStatus.FAIL })
    }
}
