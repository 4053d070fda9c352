package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.callback.ImageUtils
import app.chat.search.ChatRoomKind
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.search.ChatSearchFragment
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import search.SearchDirection

/** Searching inside a chat through ChatRoomViewModel's search bar actions. */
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

    /** A keyword lists the room's matches, newest first; moving up jumps to the older match and loads it into the list. */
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
        JobServer.waitFor(10_000) { chat.search().count > 0 }

        assertEquals("h", chat.search().searchText)
        assertEquals(0, chat.search().count)
        assertTrue(chat.search().searchList.isEmpty())
    }

    /** The Compose nodes under [view] (its ComposeViews' semantics, unmerged, in tree order). */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the main looper's clock run on by [ms] in frame-sized steps (a bounded time, so endless frame requests end too). */
    private fun frames(ms: Long = 100) = repeat((ms / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun tap(view: View, at: Int) {
        nodes(view).filter { SemanticsActions.OnClick in it.config }[at].config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /**
     * From the chat room: the toolbar's search button opens the search bars; a keyword typed in the top bar finds
     * the two matches; the bottom bar shows them in the chat and steps to the older match and back (nothing joined them).
     * The bar's counter reads: its colour differs from the bar's drawn (white on white before).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun searchFromTheToolbarFindsTwoMatchesAndStepsBetweenThem() {
        JobServer.store(message("m1", "hello there", 1_000), message("m2", "bye", 2_000), message("m3", "say Hello", 3_000))
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, Room().apply { sessionId = "room-s" })
        val screen = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        frames()
        fun search() = screen.viewModel.state.value.searchState

        // The button's debounce (800 ms) counts from the last debounced tap of any test.
        ImageUtils.lastActionTime = android.os.SystemClock.elapsedRealtime() - 1000
        screen.binding.toolbar.binding.btnSearch.performClick()
        frames()
        assertEquals(View.VISIBLE, screen.binding.toolbarSearch.visibility)

        nodes(screen.binding.toolbarSearch).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hel"))
        frames(300)
        assertTrue(JobServer.waitFor { search().count == 2 })
        assertEquals(listOf("m3", "m1"), search().searchList.map { it.messageId })

        // The list's show-as label (its only button while listing) shows the matches in the chat, with the arrows.
        frames()
        tap(screen.binding.bottomSearch, 0)
        assertEquals(ChatRoomKind.CHAT, search().showAs)
        tap(screen.binding.bottomSearch, 0)
        assertTrue(JobServer.waitFor { search().index == 1 })
        assertTrue(JobServer.waitFor { screen.viewModel.adapter.indexOfMessageId("m1") >= 0 })
        frames()
        val drawn = StartHarness.drawn(screen.window.decorView)
        val counter = nodes(screen.binding.bottomSearch).first { SemanticsProperties.Text in it.config }
        val layouts = mutableListOf<TextLayoutResult>().also { counter.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        val bar = IntArray(2).also { screen.binding.bottomSearch.getLocationInWindow(it) }
        assertNotEquals(layouts[0].layoutInput.style.color.toArgb(), drawn.getPixel(bar[0] + 1, bar[1] + 1))
        tap(screen.binding.bottomSearch, 2)
        assertTrue(JobServer.waitFor { search().index == 0 })

        // Back to the list: the jumps are done, so it shows no spinner and a tap on the older match jumps to it
        // (every jump left the list loading for good, ignoring taps).
        // The show-as label is the bar's last button while showing in the chat (after the arrows).
        tap(screen.binding.bottomSearch, nodes(screen.binding.bottomSearch).count { SemanticsActions.OnClick in it.config } - 1)
        assertEquals(ChatRoomKind.LIST, search().showAs)
        assertEquals(false, search().isLoadingJump)
        val results = screen.supportFragmentManager.fragments.first { it is ChatSearchFragment }.requireView()
        tap(results, 1)
        assertTrue(JobServer.waitFor { search().index == 1 && !search().isLoadingJump })
    }
}
