package app.message

import app.chat.JobHost
import app.chat.JobHost.await
import app.network.interceptor.Resource.ResourceStatus
import enums.DeleteAction
import gochat.thai.app.data.entity.realm.MessageContent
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

/** Job 16 (act on messages: delete for everyone, delete for me) through the repository the chat room calls. */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobHost.start()
        @JvmStatic @AfterClass fun stop() = JobHost.stop()
    }

    @Before
    fun reset() = JobHost.reset()

    private val messages get() = GlobalContext.get().get<MessageRepository>()





    /** Job 16: delete for everyone sends chat/delete with the message and its action. */
    @Test
    fun deleteForEveryoneCallsChatDelete() {
        JobHost.answer("chat/delete", """{"statusCode":200,"data":{"sessionId":"room-1"}}""")
        val body = MessageEventBody("room-1", listOf(MessageEventAction("m-9", DeleteAction.DELETE_MESSAGE)))
        assertEquals(ResourceStatus.SUCCESS, messages.deleteMessage(body).await { it.status != ResourceStatus.LOADING }.status)

        val request = JobHost.request("chat/delete")
        assertEquals("/app/v1/chat/delete", request.path)
        val sent = JSONObject(request.body.readUtf8()).getJSONArray("messages").getJSONObject(0)
        assertEquals("m-9", sent.getString("messageId"))
        assertEquals("DELETE_MESSAGE", sent.getString("event"))
    }

    /** Job 16: delete for me marks the message deleted in Realm (no server call). */
    @Test
    fun deleteForMeMarksTheMessageDeletedInRealm() {
        val mine = MessageContent(sessionId = "room-1", messageId = "m-local", referenceKey = "ref-local", content = "bye")
        JobHost.store(mine)
        messages.deleteMessages("room-1", listOf(mine))

        assertTrue(JobHost.waitFor { JobHost.find(MessageContent::class.java, "referenceKey", "ref-local")?.isDelete == true })
    }

}
