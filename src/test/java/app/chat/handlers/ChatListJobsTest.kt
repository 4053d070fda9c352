/*
 * Drives ChatListViewModel, taken from Koin's global context, against JobServer, which holds the
 * Realm rooms, the canned HTTP answers for each endpoint and the recorded requests. JobServer
 * opens once per class and resets before each test. Each test sets the view model's inputs
 * (chatType with tabTrigger, searchTrigger, or tabSelection), then awaits the matching LiveData
 * until it has data or leaves LOADING. It then checks the request's method, path and form body,
 * and the stored Room.
 */
package app.chat.handlers

import app.callback.ChatType3
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.JobServer.await
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.Room
import model.ChatTabAction
import model.SessionType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The chat list by tab and search, managing a chat from the list, and hidden chats, through ChatListViewModel. */
@RunWith(RobolectricTestRunner::class)
class ChatListJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    /**
     * A visible, unpinned chat with the given name as its sort name, shown now and joined at 1000
     * ms after the epoch.
     */
    private fun room(id: String, name: String, type: SessionType = SessionType.CHAT, hidden: Boolean = false) = Room().apply {
        sessionId = id; sessionName = name; sortName = name; sessionType = type
        isShow = true; isPin = false; isHidden = hidden; showTime = Date(); joinedTime = Date(1000)
    }

    /**
     * A getter that resolves on every read; each test copies it into a local once, so its inputs
     * and awaited results use the same instance.
     */
    private val vm get() = GlobalContext.get().get<ChatListViewModel>()

    /** A tab lists its rooms from Realm; the search box matches room names. */
    @Test
    fun tabListsItsRoomsAndSearchMatchesNames() {
        JobServer.store(room("t-chat", "alice"), room("t-group", "band", SessionType.GROUP), room("t-hid", "alibi", hidden = true))
        val vm = vm
        // chatType is set before the trigger fires, so the query runs for that tab.
        vm.chatType = ChatType3.GROUP
        vm.tabTrigger.value = Unit
        // The GROUP tab gives only t-group; the plain chat and the hidden room are left out.
        assertEquals(listOf("t-group"), vm.tabRooms.await { it.data != null }.data!!.map { it.sessionId })

        vm.chatType = ChatType3.ALL
        // "ALI" matches both alice and alibi regardless of case, but alibi is hidden, so ALL lists
        // only t-chat.
        vm.searchTrigger.value = "ALI"
        assertEquals(listOf("t-chat"), vm.searchRooms.await { it.data != null }.data!!.map { it.sessionId })
    }

    /** The HIDDEN tab (RalneDorActivity) lists only hidden rooms. */
    @Test
    fun hiddenTabListsOnlyHiddenRooms() {
        JobServer.store(room("h-chat", "carol"), room("h-hid", "dave", hidden = true))
        val vm = vm
        vm.chatType = ChatType3.HIDDEN
        vm.tabTrigger.value = Unit
        val ids = vm.tabRooms.await { it.data != null }.data!!.map { it.sessionId }
        // Checked by membership, not as an exact list: the hidden room is in and the visible chat
        // is out.
        assertTrue("h-hid" in ids)
        assertTrue("h-chat" !in ids)
    }

    /** Pin from the long-tap menu calls room/pin and stores the returned room. */
    @Test
    fun pinCallsRoomPinAndStoresThePin() {
        JobServer.store(room("p-1", "erin"))
        // The answer is registered before the selection, so the pin request gets it.
        JobServer.answer("room/pin", """{"statusCode":200,"data":{"sessionId":"p-1","sessionName":"erin","isPin":true,"isShow":true}}""")
        val vm = vm
        vm.tabSelection.value = ChatTabAction.PIN_ROOM to room("p-1", "erin")
        assertEquals(ResourceStatus.SUCCESS, vm.roomStatus.await { it.status != ResourceStatus.LOADING }.status)

        val request = JobServer.take("room/pin")
        assertEquals("POST /app/v1/room/pin", "${request.method} ${request.path}")
        // The body is form-encoded, with the room id as its only field.
        assertEquals("sessionId=p-1", request.body.readUtf8())
        // Polled, because writing the returned room to the store may land after the status is
        // posted.
        assertTrue(JobServer.waitFor { JobServer.find(Room::class.java, "sessionId", "p-1")?.isPin == true })
    }

    /** Mute, as the long-tap menu's RoomActionHandler posts it (ChatTabAction.MUTE), calls room/mute. */
    @Test
    fun muteFromTheMenuCallsRoomMute() {
        JobServer.answer("room/mute", """{"statusCode":200,"data":{"sessionId":"m-1","isMute":true}}""")
        val vm = vm
        vm.tabSelection.value = ChatTabAction.MUTE to room("m-1", "fay")
        // The status is only awaited here; the test checks just the request that was sent.
        vm.roomStatus.await { it.status != ResourceStatus.LOADING }

        val request = JobServer.take("room/mute")
        assertEquals("/app/v1/room/mute", request.path)
        assertTrue(request.body.readUtf8().contains("m-1"))
    }

    /** Hide, as the long-tap menu posts it (ChatTabAction.HIDE), calls room/hidden. */
    @Test
    fun hideFromTheMenuCallsRoomHidden() {
        JobServer.answer("room/hidden", """{"statusCode":200,"data":{"sessionId":"x-1","isHidden":true}}""")
        val vm = vm
        vm.tabSelection.value = ChatTabAction.HIDE to room("x-1", "gus")
        vm.roomStatus.await { it.status != ResourceStatus.LOADING }

        val request = JobServer.take("room/hidden")
        assertEquals("/app/v1/room/hidden", request.path)
        assertEquals("sessionId=x-1", request.body.readUtf8())
    }

    /** A refused delete reports the failure and leaves the room in the list. */
    @Test
    fun refusedDeleteKeepsTheRoom() {
        JobServer.store(room("d-1", "hal"))
        // The failure comes both as the HTTP status and in the JSON body.
        JobServer.answer("room/delete", """{"statusCode":500,"message":"no"}""", 500)
        val vm = vm
        vm.tabSelection.value = ChatTabAction.DELETE_ROOM to room("d-1", "hal")
        assertEquals(ResourceStatus.ERROR, vm.roomStatus.await { it.status != ResourceStatus.LOADING }.status)
        assertEquals("/app/v1/room/delete", JobServer.take("room/delete").path)
        // !! requires the room to still be stored, and isDeleted stays false after the refused
        // delete.
        assertEquals(false, JobServer.find(Room::class.java, "sessionId", "d-1")!!.isDeleted)
    }
}
