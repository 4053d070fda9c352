package app.chat.handlers

import app.callback.ChatType3
import app.chat.JobHost
import app.chat.JobHost.await
import gochat.thai.app.data.entity.realm.Room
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

/** Jobs 12 and 14 (chat list by tab and search, hidden chats) through ChatListViewModel. */
@RunWith(RobolectricTestRunner::class)
class ChatListJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobHost.start()
        @JvmStatic @AfterClass fun stop() = JobHost.stop()
    }

    @Before
    fun reset() = JobHost.reset()

    private fun room(id: String, name: String, type: SessionType = SessionType.CHAT, hidden: Boolean = false) = Room().apply {
        sessionId = id; sessionName = name; sortName = name; sessionType = type
        isShow = true; isPin = false; isHidden = hidden; showTime = Date(); joinedTime = Date(1000)
    }

    private val vm get() = GlobalContext.get().get<ChatListViewModel>()

    /** Job 12: a tab lists its rooms from Realm; the search box matches room names. */
    @Test
    fun tabListsItsRoomsAndSearchMatchesNames() {
        JobHost.store(room("t-chat", "alice"), room("t-group", "band", SessionType.GROUP), room("t-hid", "alibi", hidden = true))
        val vm = vm
        vm.chatType = ChatType3.GROUP
        vm.tabTrigger.value = Unit
        assertEquals(listOf("t-group"), vm.tabRooms.await { it.data != null }.data!!.map { it.sessionId })

        vm.chatType = ChatType3.ALL
        vm.searchTrigger.value = "ALI"
        assertEquals(listOf("t-chat"), vm.searchRooms.await { it.data != null }.data!!.map { it.sessionId })
    }

    /** Job 14: the HIDDEN tab (RalneDorActivity) lists only hidden rooms. */
    @Test
    fun hiddenTabListsOnlyHiddenRooms() {
        JobHost.store(room("h-chat", "carol"), room("h-hid", "dave", hidden = true))
        val vm = vm
        vm.chatType = ChatType3.HIDDEN
        vm.tabTrigger.value = Unit
        val ids = vm.tabRooms.await { it.data != null }.data!!.map { it.sessionId }
        assertTrue("h-hid" in ids)
        assertTrue("h-chat" !in ids)
    }




}
