package app.socket.internal

import app.network.NetworkConfig
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.start.JobServer
import enums.MessageStatus
import java.text.SimpleDateFormat
import java.util.Locale
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.restore.BackupStartHandler
import gochat.thai.app.presentation.restore.RestoreActivity
import org.robolectric.Robolectric
import java.time.Duration
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.callback.ChatType3
import app.chat.handlers.ChatListViewModel
import gochat.thai.app.start.JobServer.await
import gochat.thai.app.start.StartHarness
import model.SessionType
import org.koin.core.context.GlobalContext
import java.util.Date
import app.event.EventBus
import app.state.StatefulValue
import event.RoomSocketEvent
import io.realm.Realm
import room.sync.RoomMemberUpdate

/**
 * Seeing the chats: the rooms are kept current by the socket's room, member and message events. Data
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

    /**
     * A socket made before the test is dropped: an earlier test's points at that test's (closed) server; the app start's
     * (a user stored by an earlier test) at this one, whose last poll is let end as in [tearDown].
     */
    @Before
    fun dropAnEarlierSocket() {
        val active = SocketIO.isConnected() || SocketIO.isConnecting()
        SocketIO.disconnect()
        if (active) Thread.sleep(1500)
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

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
        val end = System.currentTimeMillis() + 60_000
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

    /**
     * A room of the socket's rooms answer is stored unshown, with the unread count the server lists; a
     * friend's message in it (no stranger flag) is stored, counts as unread and lists his chat on top of the chats (it
     * was dropped; the count stayed 0).
     */
    @Test
    fun friendsMessageListsHisChatOnTop() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        JobServer.store(Room().apply { sessionId = "s12"; sessionName = "older"; sessionType = SessionType.CHAT; isShow = true; isPin = false; showTime = Date(1000) })
        connect()
        eio.emit("rooms", """{"syncTime":"2026-01-05 10:00:00","data":[{"sessionId":"s11","sessionType":"chat","isPin":false,"unreadCount":2}]}""")
        assertTrue(waitFor { SocketIO.socket.hasListeners("message:event:s11") })
        assertEquals(false, JobServer.find(Room::class.java, "sessionId", "s11")?.isShow)
        assertEquals(2, JobServer.find(Room::class.java, "sessionId", "s11")?.unreadCount)
        eio.emit("message:event:s11", """{"data":{"sessionId":"s11","messages":[{"sessionId":"s11","messageId":"m11","referenceKey":"r11",""" +
            """"senderId":"u-friend","content":"hi","messageTimeStamp":1767607260000,"createdTime":"2026-01-05 10:01:00"}]}}""")
        assertTrue(waitFor { JobServer.find(MessageContent::class.java, "messageId", "m11") != null })
        assertTrue(waitFor { JobServer.find(Room::class.java, "sessionId", "s11")?.isShow == true })

        val chats = GlobalContext.get().get<ChatListViewModel>().apply { chatType = ChatType3.ALL }
        chats.tabTrigger.value = Unit
        // Above the chat shown before it (other tests' rooms may be listed too).
        val rooms = chats.tabRooms.await { it.data != null }.data!!
        assertEquals(listOf("s11", "s12"), rooms.map { it.sessionId }.filter { it == "s11" || it == "s12" })
        assertEquals(3, rooms.first { it.sessionId == "s11" }.unreadCount)
    }

    @Test
    fun messageUpdateFromSocketIsStoredInItsRoom() {
        connect()
        eio.emit("room:update", """{"sessionId":"s8","sessionType":"chat","isPin":true}""")
        assertTrue(waitFor { SocketIO.socket.hasListeners("message:update:s8") })
        eio.emit("message:update:s8", """{"syncTime":"2026-01-04 10:00:00","data":[{"sessionId":"s8","messages":[{"sessionId":"s8","messageId":"m8","referenceKey":"r8","content":"updated"}]}]}""")
        assertTrue(waitFor { JobServer.find(MessageContent::class.java, "messageId", "m8") != null })
        assertEquals("updated", JobServer.find(MessageContent::class.java, "messageId", "m8")?.content)
    }

    @Test
    fun messageSyncPageWithMoreAboveAsksForTheNextPage() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        connect()
        // A sync answer (message:sync:<userId>) that names an older page asks for it (message:above from m0).
        eio.emit("message:sync:me", """{"sessionId":"s9","syncType":"above","requestId":"q1","nextAboveMsg":"m0","data":{}}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"message:above\"") && it.contains("s9") && it.contains("\"syncMsg\":\"m0\"") } })
    }

    @Test
    fun listsLastPageStoresItsSyncTimeForTheNextRequest() {
        connect()
        // The last page of rooms and of officials stores the answer's sync time; the next rooms request carries it.
        eio.emit("rooms", """{"syncTime":"2026-01-05 10:00:00","data":[{"sessionId":"s10","sessionType":"chat"}]}""")
        eio.emit("officials", """{"syncTime":"2026-01-05 11:00:00","data":[]}""")
        assertTrue(waitFor { UserInstance.getInstance().getSyncTime(UserPreference.UserPreferenceKey.OFFICIAL) == "2026-01-05 11:00:00" })
        assertEquals("2026-01-05 10:00:00", UserInstance.getInstance().getSyncTime(UserPreference.UserPreferenceKey.ROOMS))
        eio.received.clear()
        SocketIO.refresh(null)
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"rooms\"") && it.contains("2026-01-05 10:00:00") } })
    }

    @Test
    fun roomTimeUpdateFetchesTheRoomsMissedMessages() {
        connect()
        // The connect-time emits (ME) ask for the rooms' times.
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"rooms:time:update\"") } })
        eio.emit("room:update", """{"sessionId":"s5","sessionType":"chat","isPin":true}""")
        assertTrue(waitFor { SocketIO.socket.hasListeners("message:list:s5") && eio.received.any { it.startsWith("42[\"message:list\"") } })
        // The room's messages were fetched once, up to m4 (a shown room then syncs by message:list from its last message).
        JobServer.store(JobServer.find(Room::class.java, "sessionId", "s5")!!.apply { isFetchCompleted = true; lastMsgId = "m4" })
        eio.received.clear()

        eio.emit("rooms:time:update", """{"syncTime":"2026-01-02 10:00:00","data":[{"sessionId":"s5","joinedTime":"2026-01-02 09:00:00"}]}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"message:list\"") && it.contains("s5") && it.contains("m4") } })
        eio.emit("message:list:s5", """{"syncTime":"2026-01-02 10:00:00","data":[{"sessionId":"s5","messages":[{"sessionId":"s5","messageId":"m5","referenceKey":"r5","content":"missed"}]}]}""")
        assertTrue(waitFor { JobServer.find(MessageContent::class.java, "messageId", "m5") != null })
        assertEquals("missed", JobServer.find(MessageContent::class.java, "messageId", "m5")?.content)
    }

    @Test
    fun newRoomIsJoinedAndTheJoinAsksForItsMessages() {
        connect()
        eio.emit("room:update", """{"sessionId":"s6","sessionType":"chat","isPin":true}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"join:room\"") && it.contains("s6") } })
        eio.received.clear()
        eio.emit("join:room", """{"data":{"sessionId":"s6"}}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"message:list\"") && it.contains("\"sessionId\":\"s6\"") } })
    }

    @Test
    fun groupJoinSyncsFromTheJoinedTime() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        connect()
        eio.emit("room:update", """{"sessionId":"g7","sessionType":"group","ownerUserId":"me"}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"join:room\"") && it.contains("g7") } })
        eio.received.clear()
        // A group's join answer (sessionType as the server sends it) asks for the messages since the user joined.
        eio.emit("join:room", """{"data":{"sessionId":"g7","sessionType":"group","joinedTime":"2026-01-03 08:00:00"}}""")
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"message:list\"") && it.contains("g7") && it.contains("2026-01-03 08:00:00") } })
    }

    /** A message of [sender] in room [room], sent to the server and not yet read, at [time] (the socket's date pattern). */
    private fun message(room: String, ref: String, sender: String, time: String) = MessageContent(
        sessionId = room, messageId = ref, referenceKey = ref, senderId = sender, _status = "SENT_COMPLETE",
        createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time),
    )

    /**
     * Room [room] (2 unread) holds u2's message [room]a and the user's [room]b and later [room]c; then
     * the socket's read event (message:read:<room>) of [reader] up to the time of a and b comes.
     */
    private fun readRoom(room: String, reader: String) {
        connect()
        eio.emit("room:update", """{"sessionId":"$room","sessionType":"chat","isPin":true}""")
        assertTrue(waitFor { SocketIO.socket.hasListeners("message:read:$room") })
        JobServer.store(JobServer.find(Room::class.java, "sessionId", room)!!.apply { unreadCount = 2 })
        JobServer.store(message(room, room + "a", "u2", "2026-01-01 10:00:00"),
            message(room, room + "b", "me", "2026-01-01 10:00:00"), message(room, room + "c", "me", "2026-01-01 10:05:00"))
        eio.emit("message:read:$room", """{"data":{"sessionId":"$room","readerId":"$reader","lastMsgReadTime":"2026-01-01 10:00:00"}}""")
    }

    private fun status(ref: String) = JobServer.find(MessageContent::class.java, "referenceKey", ref)?.status

    @Test
    fun ownReadFromSocketClearsTheRoomsUnreadCount() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        readRoom("s3", "me")
        // The user's own read (this or another device): the others' messages are read, the count cleared.
        assertTrue(waitFor { JobServer.find(Room::class.java, "sessionId", "s3")?.unreadCount == 0 })
        assertEquals(MessageStatus.READ, status("s3a"))
        assertEquals(MessageStatus.SENT_COMPLETE, status("s3b"))
    }

    @Test
    fun anothersReadMarksOnlyMyMessagesUpToItsTime() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        readRoom("s4", "u2")
        assertTrue(waitFor { status("s4b") == MessageStatus.READ })
        assertEquals(MessageStatus.SENT_COMPLETE, status("s4c"))
        assertEquals(MessageStatus.SENT_COMPLETE, status("s4a"))
        assertEquals(2, JobServer.find(Room::class.java, "sessionId", "s4")?.unreadCount)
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

    /**
     * Confirming a finished restore (BackupStartHandler) holds the usual sync back and asks
     * for the rooms' times; once they are answered, the next connect syncs as usual again.
     */
    @Test
    fun restoresRoomTimeAnswerLetsTheNextConnectSyncAgain() {
        connect()
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"rooms:time:update\"") } })
        UserInstance.getInstance().getPreference().sharedPreferences.edit().putBoolean("key_is_restore", false).commit()
        val restore = Robolectric.buildActivity(RestoreActivity::class.java).setup().get()
        eio.received.clear()
        BackupStartHandler(restore).invoke(DialogFragment())
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"rooms:time:update\"") } })
        eio.emit("rooms:time:update", """{"syncTime":"2026-01-03 10:00:00","data":[]}""")
        assertTrue(waitFor { !UserInstance.getInstance().isSyncing })
        eio.received.clear()

        SocketIO.onStartSendEmit(SocketIO.CoreEvent.ME)
        assertTrue(waitFor { eio.received.any { it.startsWith("42[\"rooms:time:update\"") && it.contains("2026-01-03 10:00:00") } })
    }

    /**
     * The bus hands an item posted meanwhile to the thread that is posting, inside that thread's open write
     * (the message sync posts while it writes). A room's members posted so, as SocketQueue posts them, are saved in a
     * write of their own, and a later item is saved too (a throw ended the consumer, and nothing more was stored).
     */
    @Test
    fun membersPostedInsideAnothersWriteAreSavedAndSoIsTheNext() {
        connect()
        fun members(sessionId: String, userId: String) = StatefulValue<RoomMemberUpdate>().apply {
            status = RoomSocketEvent.MEMBER
            value = RoomMemberUpdate(sessionId, null, null, null, null, null, null, mutableListOf(Member(id = userId)))
        }
        Realm.getDefaultInstance().use { realm ->
            realm.beginTransaction()
            EventBus.post(members("gw1", "uw1"))
            realm.commitTransaction()
        }
        assertTrue(waitFor { JobServer.find(Member::class.java, "id", "uw1") != null })
        EventBus.post(members("gw2", "uw2"))
        assertTrue(waitFor { JobServer.find(Member::class.java, "id", "uw2") != null })
    }
}
