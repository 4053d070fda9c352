package app.message

import gochat.thai.app.start.JobServer
import gochat.thai.app.start.JobServer.await
import app.event.EventBus
import app.event.MessagePinChangeEvent
import app.network.interceptor.Resource.ResourceStatus
import app.ui.MessageFactory
import enums.DeleteAction
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.MessageEventBody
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
import sync.MessageEventAction
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.storage.WorkerCache
import org.robolectric.RuntimeEnvironment

/** Sending messages, pinning, unpinning and deleting them, and forwarding or sharing them, through the repositories the chat room calls. */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    private val messages get() = GlobalContext.get().get<MessageRepository>()
    private val rooms get() = GlobalContext.get().get<room.RoomRepository>()

    private fun text(ref: String, body: String, reply: String = "") =
        MessageContent(sessionId = "room-1", referenceKey = ref, content = body, replyMessageId = reply)

    /** The message is written to Realm first, then chat/send carries it. */
    @Test
    fun sendWritesToRealmThenCallsChatSend() {
        JobServer.answer("chat/send", """{"statusCode":200,"data":[]}""")
        messages.sendMessage(text("ref-send", "hello")).observeForever { }

        val request = JobServer.take("chat/send")
        assertEquals("POST /app/v1/chat/send", "${request.method} ${request.path}")
        val body = JSONObject(request.body.readUtf8())
        assertEquals("hello", body.getString("content"))
        assertEquals("room-1", body.getString("sessionId"))
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", "ref-send")?.content == "hello" })
    }

    /** A sticker as the chat room sends it (no media), echoed by the server with media [], is stored sent, not unsent. */
    @Test
    fun anEchoedStickerStaysASticker() {
        JobServer.echo("chat/send")
        JobServer.store(gochat.thai.app.data.entity.realm.Room().apply { id = "room-1"; sessionId = "room-1"; sessionType = model.SessionType.CHAT; isShow = true })
        val sticker = MessageFactory.createMessageContent("room-1", "", sticker = app.model.Sticker2("st-1", "pk-1", "/sticker.png"))
        messages.sendMessage(sticker).observeForever { }

        JobServer.take("chat/send")
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", sticker.referenceKey!!)?.messageId?.isNotEmpty() == true })
        val stored = JobServer.find(MessageContent::class.java, "referenceKey", sticker.referenceKey!!)!!
        assertEquals(listOf(enums.ContentType.STICKER, enums.MessageStatus.SENT_COMPLETE), listOf(stored.contentType, stored.status))
        assertEquals(false, stored.cancelMessage)
    }

    /** A reply typed in the chat room (MessageFactory, as sendTextMessage builds it) goes to chat/reply with the replied message's id. */
    @Test
    fun replyCallsChatReplyWithTheRepliedMessageId() {
        JobServer.answer("chat/reply", """{"statusCode":200,"data":[]}""")
        val replied = MessageContent(sessionId = "room-1", messageId = "m-1", content = "question")
        val reply = MessageFactory.createMessageContent("room-1", "answer", replied to null)
        messages.sendMessage(reply).observeForever { }

        val request = JobServer.take("chat/reply")
        assertEquals("POST /app/v1/chat/reply", "${request.method} ${request.path}")
        val body = JSONObject(request.body.readUtf8())
        assertEquals("answer", body.getString("content"))
        assertEquals("m-1", body.getString("replyMsgId"))
    }


    /** A send the server refuses (500, an error answer) leaves the message marked failed in Realm. */
    @Test
    fun refusedSendMarksTheMessageFailed() {
        JobServer.answer("chat/send", """{"statusCode":500,"message":"no"}""", 500)
        messages.sendMessage(text("ref-fail", "lost")).observeForever { }

        JobServer.take("chat/send")
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", "ref-fail")?.status == enums.MessageStatus.FAIL })
    }

    /** A send that reaches no server (the connection drops) leaves the message marked failed too. */
    @Test
    fun unreachedSendMarksTheMessageFailed() {
        JobServer.drop("chat/send")
        messages.sendMessage(text("ref-drop", "lost")).observeForever { }

        JobServer.take("chat/send")
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", "ref-drop")?.status == enums.MessageStatus.FAIL })
    }

    /** Pinning a message sends chat/pin with the room and message ids and tells the room's screens. */
    @Test
    fun pinSendsChatPinAndPostsThePinChange() {
        val changes = EventBus.observe(MessagePinChangeEvent::class.java).test()
        JobServer.answer("chat/pin", """{"statusCode":200,"data":{"sessionId":"room-1"}}""")
        val pinned = MessageContent(sessionId = "room-1", messageId = "m-7", referenceKey = "ref-pin")
        assertEquals(ResourceStatus.SUCCESS, rooms.sendMessagePin("room-1", pinned).await { it.status != ResourceStatus.LOADING }.status)

        val request = JobServer.take("chat/pin")
        assertEquals("/app/v1/chat/pin", request.path)
        assertEquals("sessionId=room-1&messageId=m-7", request.body.readUtf8())
        JobServer.waitFor { changes.valueCount() > 0 }
        changes.assertValueCount(1)
    }

    /** Unpinning sends every message id in one chat/unpin body. */
    @Test
    fun unpinSendsAllIdsToChatUnpin() {
        JobServer.answer("chat/unpin", """{"statusCode":200,"data":{"sessionId":"room-1"}}""")
        val list = listOf("m-1", "m-2").map { MessageContent(sessionId = "room-1", messageId = it, referenceKey = "ref-$it") }
        rooms.sendUnPinMessages("room-1", list).await { it.status != ResourceStatus.LOADING }

        val request = JobServer.take("chat/unpin")
        assertEquals("/app/v1/chat/unpin", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("room-1", body.getString("sessionId"))
        assertEquals("[\"m-1\",\"m-2\"]", body.getJSONArray("messageId").toString())
    }

    /** Delete for everyone sends chat/delete with the message and its action. */
    @Test
    fun deleteForEveryoneCallsChatDelete() {
        JobServer.answer("chat/delete", """{"statusCode":200,"data":{"sessionId":"room-1"}}""")
        val body = MessageEventBody("room-1", listOf(MessageEventAction("m-9", DeleteAction.DELETE_MESSAGE)))
        assertEquals(ResourceStatus.SUCCESS, messages.deleteMessage(body).await { it.status != ResourceStatus.LOADING }.status)

        val request = JobServer.take("chat/delete")
        assertEquals("/app/v1/chat/delete", request.path)
        val sent = JSONObject(request.body.readUtf8()).getJSONArray("messages").getJSONObject(0)
        assertEquals("m-9", sent.getString("messageId"))
        assertEquals("DELETE_MESSAGE", sent.getString("event"))
    }

    /** Two media messages deleted for everyone (as the chat room builds the body) each carry only their own media (the first carried the second's too). */
    @Test
    fun deletingTwoMediaMessagesSendsEachItsOwnMedia() {
        JobServer.answer("chat/delete", """{"statusCode":200,"data":{"sessionId":"room-1"}}""")
        fun withMedia(id: String, mediaId: String) = MessageContent(sessionId = "room-1", messageId = id, referenceKey = "ref-$id",
            media = io.realm.RealmList(gochat.thai.app.data.entity.realm.ResultMedia().apply { this.id = mediaId; isSelected = true }))
        val body = MessageEventBody("room-1", MessageFactory.buildMediaRequests(listOf(withMedia("m-1", "f-1"), withMedia("m-2", "f-2"))))
        messages.deleteMessage(body).await { it.status != ResourceStatus.LOADING }

        val sent = JSONObject(JobServer.take("chat/delete").body.readUtf8()).getJSONArray("messages")
        assertEquals("[\"f-1\"]", sent.getJSONObject(0).getJSONArray("mediaId").toString())
        assertEquals("[\"f-2\"]", sent.getJSONObject(1).getJSONArray("mediaId").toString())
    }

    /** Delete for me marks the message deleted in Realm (no server call). */
    @Test
    fun deleteForMeMarksTheMessageDeletedInRealm() {
        val mine = MessageContent(sessionId = "room-1", messageId = "m-local", referenceKey = "ref-local", content = "bye")
        JobServer.store(mine)
        messages.deleteMessages("room-1", listOf(mine))

        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", "ref-local")?.isDelete == true })
    }

    /** Sharing sends chat/share with the rooms and messages, and keeps the rooms as recent targets (newest first, at most 5). */
    @Test
    fun shareCallsChatShareAndKeepsRecentTargets() {
        val preference = GlobalContext.get().get<UserPreference>()
        preference.getPreferences().edit().putString("key_recent_room_share_ids", "[\"a\",\"b\",\"c\",\"d\",\"e\"]").apply()
        JobServer.answer("chat/share", """{"statusCode":200,"message":"ok"}""")
        val shared = MessageContent(sessionId = "room-1", messageId = "m-3", referenceKey = "ref-share", content = "look")
        messages.shareMessages(mutableListOf("x", "b"), listOf(shared)).await { it.status != ResourceStatus.LOADING }

        val request = JobServer.take("chat/share")
        assertEquals("/app/v1/chat/share", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("[\"x\",\"b\"]", body.getJSONArray("sessionIds").toString())
        assertEquals("look", body.getJSONArray("messages").getJSONObject(0).getString("content"))
        assertTrue(JobServer.waitFor { preference.getRecentSharesMessageIds() == listOf("b", "x", "a", "c", "d") })
    }

    /** Two messages forwarded to one chat queue one work each, and each work reads its own message (both read the last). */
    @Test
    fun twoMessagesForwardedToOneChatKeepTheirOwnMessage() {
        val app = RuntimeEnvironment.getApplication()
        messages.enqueueShareMediaWork(arrayListOf("room-2"), listOf(text("ref-fw1", "one"), text("ref-fw2", "two")))
        val forwarded = listOf("ref-fw1", "ref-fw2").map { ref ->
            val tag = "share_media_room-2$ref"
            assertTrue(JobServer.waitFor { WorkManager.getInstance(app).getWorkInfosByTag(tag).get().size == 1 })
            val work = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().single()
            val input = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
            WorkerCache.instance.getString("key_share_media_message_${input.getString("key_share_media_id")}").orEmpty()
        }
        assertTrue(forwarded.toString(), forwarded[0].contains("ref-fw1") && forwarded[1].contains("ref-fw2"))
    }
}
