package gochat.thai.app.presentation.chatroom

import app.chat.search.ChatRoomKind
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import search.SearchDirection

/** Job 17: search inside a chat through ChatRoomViewModel's search bar actions. */
@RunWith(RobolectricTestRunner::class)
class ChatSearchTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private fun message(id: String, text: String, time: Long) =
        MessageContent(sessionId = "room-s", messageId = id, messageTimeStamp = time, referenceKey = "ref-$id", content = text)

    private fun chatRoom(): ChatRoomViewModel {
        JobServer.store(message("m1", "hello there", 1_000), message("m2", "bye", 2_000), message("m3", "say Hello", 3_000))
        return GlobalContext.get().get<ChatRoomViewModel>().apply { room = Room().apply { sessionId = "room-s" } }
    }

    private fun ChatRoomViewModel.search() = viewState.value.searchState

    /** Job 17: a keyword lists the room's matches, newest first; moving up jumps to the older match and loads it into the list. */
    @Test
    fun keywordListsMatchesAndJumpsToThem() {
        val chat = chatRoom()
        chat.onSearchEvent(ChatRoomAction.SearchAction.OnTextChange("hel"))

        assertTrue(JobServer.waitFor { chat.search().count == 2 })
        assertEquals(listOf("m3", "m1"), chat.search().searchList.map { it.messageId })
        assertEquals(ChatRoomKind.LIST, chat.search().showAs)

        chat.onSearchEvent(ChatRoomAction.SearchAction.OnDirection(SearchDirection.UP))
        assertTrue(JobServer.waitFor { chat.search().index == 1 })
        assertTrue(JobServer.waitFor { chat.adapter.indexOfMessageId("m1") >= 0 })
    }

    /** A keyword of one character queries nothing and leaves no results. */
    @Test
    fun oneCharacterKeywordClearsTheResults() {
        val chat = chatRoom()
        chat.onSearchEvent(ChatRoomAction.SearchAction.OnTextChange("h"))
        JobServer.waitFor { chat.search().count > 0 }

        assertEquals("h", chat.search().searchText)
        assertEquals(0, chat.search().count)
        assertTrue(chat.search().searchList.isEmpty())
    }
}
