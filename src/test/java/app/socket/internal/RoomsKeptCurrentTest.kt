package app.socket.internal

import app.network.NetworkConfig
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.start.JobServer
import android.os.Looper
import java.time.Duration
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job B.12 (see chats): the rooms are kept current by the socket's room, member and message events. Data
 * the Socket.IO server on localhost (EngineIoTestServer) pushes goes through the program's
 * listeners and SocketQueue to Realm, where the chat list reads it.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsKeptCurrentTest {
    companion object {
        private val eio = EngineIoTestServer()
        private val server = MockWebServer()

        @JvmStatic @BeforeClass fun open() {
            server.dispatcher = eio
            server.start()
            System.setProperty(NetworkConfig.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic @AfterClass fun close() {
            System.clearProperty(NetworkConfig.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @After
    fun tearDown() {
        SocketIO.disconnect()
        // The closed socket's last poll waits up to 1 s on the test server; let it end so it
        // cannot take the next socket's packets.
        Thread.sleep(1500)
    }

    private fun connect() {
        SocketIO.socketClient.connect(null)
        assertTrue(waitFor { SocketIO.isConnected() })
    }

    /** Runs the main looper, its clock moving on (room:update flushes its batch after 200 ms), until [condition] holds. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return condition()
    }

    @Test
    fun roomUpdateFromSocketIsStored() {
        connect()
        eio.emit("room:update", """{"sessionId":"s1","sessionType":"chat","sessionName":"Ann","isPin":true}""")
        // A pinned room is shown in the chat list (isShow), set in the same transaction that stores it.
        assertTrue(waitFor { JobServer.find(Room::class.java, "sessionId", "s1")?.isShow == true })
        assertEquals("Ann", JobServer.find(Room::class.java, "sessionId", "s1")?.sessionName)
    }

    @Test
    fun groupRoomFromSocketGetsItsMembersStored() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        connect()
        // A group room new to the socket is listened to on room:members:<sessionId>, and its
        // members are asked for.
        eio.emit("room:update", """{"sessionId":"g1","sessionType":"group","ownerUserId":"me"}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"room:members\"") && it.contains("g1") } })

        eio.emit("room:members:g1", """{"data":{"sessionId":"g1","ownerUserId":"me","adminUserIds":["u2"],"members":[{"id":"u2"}]}}""")
        assertTrue(waitFor { JobServer.find(Member::class.java, "id", "u2") != null })
        assertEquals(listOf("u2"), JobServer.find(Room::class.java, "sessionId", "g1")?.adminUserIds?.toList())
    }

    @Test
    fun messageFromSocketIsStoredInItsRoom() {
        connect()
        eio.emit("room:update", """{"sessionId":"s2","sessionType":"chat","isPin":true}""")
        // A room new to the socket is listened to on message:event:<sessionId>.
        assertTrue(waitFor { SocketIO.socket.hasListeners("message:event:s2") })
        eio.emit("message:event:s2", """{"data":{"sessionId":"s2","messages":[{"sessionId":"s2","messageId":"m1","referenceKey":"r1","content":"hi"}]}}""")
        assertTrue(waitFor { JobServer.find(MessageContent::class.java, "messageId", "m1") != null })
        assertEquals("hi", JobServer.find(MessageContent::class.java, "messageId", "m1")?.content)
    }

    @Test
    fun refreshSyncsTheMembersOfKnownGroupsOneRoomAtATime() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        connect()
        eio.emit("room:update", """{"sessionId":"g3","sessionType":"group","ownerUserId":"me"}""")
        eio.emit("room:update", """{"sessionId":"g4","sessionType":"group","ownerUserId":"me"}""")
        assertTrue(waitFor { SocketIO.getGroupSessionIds().size == 2 && eio.received.count { it.startsWith("42[\"room:members\"") } >= 2 })
        eio.received.clear()

        // The refresh's member sync asks for one group, and for the next once the first one's members are stored.
        SocketIO.refresh(null)
        fun asked() = eio.received.filter { it.startsWith("42[\"room:members\"") }
        assertTrue(waitFor { asked().isNotEmpty() })
        val first = if (asked().single().contains("g3")) "g3" else "g4"
        val second = if (first == "g3") "g4" else "g3"
        eio.emit("room:members:$first", """{"data":{"sessionId":"$first","ownerUserId":"me","members":[{"id":"u5"}]}}""")
        assertTrue(waitFor { asked().any { it.contains(second) } })
    }
}
