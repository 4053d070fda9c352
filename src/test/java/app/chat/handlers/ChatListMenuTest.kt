package app.chat.handlers

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.databinding.hideOption
import app.databinding.markReadOption
import app.databinding.muteOption
import app.databinding.pinOption
import app.databinding.removeOption
import app.databinding.transferOption
import app.databinding.unhideOption
import app.socket.internal.EngineIoTestServer
import app.socket.internal.SocketIO
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import com.snocko.goochat.R
import gochat.thai.app.presentation.call.CallActivity
import gochat.thai.app.presentation.call.fragment.VoiceCallFragment
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import gochat.thai.app.presentation.chat.ChatsFragment
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.edtChat
import gochat.thai.app.presentation.customview.btnSend
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.settings.contact.hidden_chats.RalneDorActivity
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import model.SessionType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/**
 * Managing a chat from the list: a choice in the long-press menu (ChatTabLongTapDialog),
 * as ChatLongTapHandler opens it from the chat list, reaches the request it names.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun room(id: String, hidden: Boolean = false, type: SessionType = SessionType.CHAT) = Room().apply {
        sessionId = id; sessionName = id; sortName = id; sessionType = type
        isShow = true; isPin = false; isHidden = hidden; unreadCount = 2; showTime = Date(); joinedTime = Date(1000)
    }

    /** The chat list of [tab]: the hidden-chats screen's own list, or a list of another tab beside it. */
    private fun chatList(tab: String): ChatListFragment {
        val activity = Robolectric.buildActivity(RalneDorActivity::class.java).setup().get()
        if (tab == "HIDDEN") return activity.chatListFragment
        // Other tabs sit in the chats pager, a fragment inside the home screen.
        val pager = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "pager").commitNow() }
        return ChatListFragment().apply { arguments = Bundle().apply { putString("key_tab", tab) } }.also {
            pager.childFragmentManager.beginTransaction().add(it, "list").commitNow()
        }
    }

    /** Long-presses [room] in [list] and clicks the menu option [option] picks. */
    private fun choose(list: ChatListFragment, room: Room, option: (ChatTabLongTapDialog) -> View) {
        ChatLongTapHandler(list).invoke(View(list.requireContext()), room, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = list.childFragmentManager.findFragmentByTag("dialog_chat_tab_long_tag") as ChatTabLongTapDialog
        option(menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirmAlert(list: ChatListFragment) {
        val alert = list.childFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage
        alert.onRightClick!!.invoke(alert)
    }

    /** A tab's list shows that tab's rooms from the store; the search box narrows it to matching names; a tap opens the room. */
    @Test
    fun groupTabListsItsRoomsAndSearchNarrowsThem() {
        JobServer.store(room("band", type = SessionType.GROUP), room("choir", type = SessionType.GROUP), room("bandit"))
        val list = chatList("GROUP")
        fun shown() = list.roomAdapter.items.map { it.sessionId }
        assertTrue(JobServer.waitFor { "band" in shown() && "choir" in shown() })
        assertTrue("bandit" !in shown())

        list.filter("BAN")
        assertTrue(JobServer.waitFor { "band" in shown() && "choir" !in shown() })

        // Tapping the row opens its chat room.
        val rows = list.binding!!.listView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        rows.findViewHolderForAdapterPosition(shown().indexOf("band"))!!.itemView.performClick()
        val room = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(ChatRoomActivity::class.java.name, room?.component?.className)
        assertTrue(room!!.getStringExtra(ChatRoomActivity.EXTRA_ROOM)!!.contains("band"))
    }

    /** Pin in the menu calls room/pin (it went to a mark-read confirmation). */
    @Test
    fun pinInTheMenuCallsRoomPin() {
        JobServer.answer("room/pin", """{"statusCode":200,"data":{"sessionId":"p-1","isPin":true}}""")
        val list = chatList("ALL")
        choose(list, room("p-1")) { it.binding.pinOption }

        assertEquals("sessionId=p-1", JobServer.take("room/pin").body.readUtf8())
    }

    /**
     * Leave in the menu asks first; confirming calls room/delete (it did nothing), and the row leaves the list at once and
     * the stored room stays out of it (it stayed, even after a relaunch).
     */
    @Test
    fun leaveInTheMenuConfirmedCallsRoomDeleteAndTheRowGoes() {
        JobServer.store(room("l-1"))
        JobServer.answer("room/delete", """{"statusCode":200,"data":{"sessionId":"l-1"}}""")
        val list = chatList("ALL")
        assertTrue(JobServer.waitFor { list.shows("l-1") })
        choose(list, room("l-1")) { it.binding.transferOption }
        confirmAlert(list)

        assertEquals("sessionId=l-1", JobServer.take("room/delete").body.readUtf8())
        assertTrue(JobServer.waitFor { !list.shows("l-1") })
        assertEquals(false, JobServer.find(Room::class.java, "sessionId", "l-1")?.isShow)
    }

    private fun ChatListFragment.shows(id: String) = roomAdapter.items.any { it.sessionId == id }

    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
    private fun HomeActivity.list() = (supportFragmentManager.findFragmentById(R.id.fragment_container) as? ChatsFragment)
        ?.childFragmentManager?.fragments?.firstOrNull { it is ChatListFragment && it.isResumed } as? ChatListFragment

    /** A pinned chat left from the menu stays out of the chat list when it is listed again (the pinned rows came back). */
    @Test
    fun aLeftPinnedChatStaysOutOfTheList() {
        JobServer.store(room("pl-1").apply { isPin = true }, room("pl-2"))
        JobServer.answer("room/delete", """{"statusCode":200,"data":{"sessionId":"pl-1"}}""")
        val list = chatList("ALL")
        assertTrue(JobServer.waitFor { list.shows("pl-1") })
        choose(list, room("pl-1").apply { isPin = true }) { it.binding.transferOption }
        confirmAlert(list)
        JobServer.take("room/delete")
        assertTrue(JobServer.waitFor { JobServer.find(Room::class.java, "sessionId", "pl-1")?.isShow == false })

        val again = chatList("ALL")
        assertTrue(JobServer.waitFor { again.shows("pl-2") })
        assertTrue(!again.shows("pl-1"))
    }

    /** Mute in the menu calls room/mute; the row shows the room muted at once (only after a restart before). */
    @Test
    fun muteInTheMenuShowsTheRowMuted() {
        JobServer.store(room("mu-1"))
        JobServer.answer("room/mute", """{"statusCode":200,"data":{"sessionId":"mu-1","isMute":true}}""")
        val list = chatList("ALL")
        assertTrue(JobServer.waitFor { list.shows("mu-1") })
        choose(list, room("mu-1")) { it.binding.muteOption }

        assertTrue(JobServer.take("room/mute").body.readUtf8().contains("mu-1"))
        assertTrue(JobServer.waitFor { list.roomAdapter.items.firstOrNull { it.sessionId == "mu-1" }?.isMute == true })
    }

    /** Hide in the menu calls room/hidden; the row leaves the chats at once (only after a restart before). */
    @Test
    fun hideInTheMenuTakesTheRowOut() {
        JobServer.store(room("hd-1"))
        JobServer.answer("room/hidden", """{"statusCode":200,"data":{"sessionId":"hd-1","isHidden":true}}""")
        val list = chatList("ALL")
        assertTrue(JobServer.waitFor { list.shows("hd-1") })
        choose(list, room("hd-1")) { it.binding.hideOption }

        assertEquals("sessionId=hd-1", JobServer.take("room/hidden").body.readUtf8())
        assertTrue(JobServer.waitFor { !list.shows("hd-1") })
    }

    /** A request the server refuses (here mute) shows the general alert over the list (it showed nothing). */
    @Test
    fun refusedMuteShowsTheAlert() {
        JobServer.answer("room/mute", """{"statusCode":400,"message":"no"}""", 400)
        val list = chatList("ALL")
        choose(list, room("rf-1")) { it.binding.muteOption }

        JobServer.take("room/mute")
        assertTrue(JobServer.waitFor { list.childFragmentManager.findFragmentByTag("dialog_alert_message") is DialogAlertMessage })
    }

    /** The chat page lists its rooms again after a visit to the Contacts tab (it stayed blank). */
    @Test
    fun chatPageListsItsRoomsAfterATabSwitch() {
        JobServer.store(room("tab-1"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun listed(): Boolean {
            val chats = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ChatsFragment ?: return false
            chats.binding?.viewPager?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            return chats.childFragmentManager.fragments.any { it is ChatListFragment && it.view != null && it.shows("tab-1") }
        }
        assertTrue(JobServer.waitFor { listed() })

        home.binding.bottomNav.selectedItemId = 0
        shadowOf(Looper.getMainLooper()).idle()
        home.binding.bottomNav.selectedItemId = 1
        assertTrue(JobServer.waitFor { listed() })
    }

    /**
     * Home opened with stored chats gives its list the page and a row takes a tap (the four empty-state blocks
     * showed from the start, left the list a few pixels and lay under its rows); with no chats it shows its add-friend block.
     */
    @Test
    fun homeWithStoredChatsShowsItsRowsAndWithoutThemTheEmptyBlock() {
        val empty = home()
        assertTrue(JobServer.waitFor { empty.list()?.binding?.firstButton?.isShown == true })

        JobServer.store(room("hm-1"))
        val home = home()
        assertTrue(JobServer.waitFor { home.list()?.shows("hm-1") == true })
        val rows = home.list()!!.binding!!.listView
        assertTrue(JobServer.waitFor { rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tapShown()
        assertEquals(ChatRoomActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /** An owner's leave (the menu's Delete option, which the menu keeps hidden for every room) asks first; confirming opens the group hand-over. */
    @Test
    fun ownerLeaveConfirmedOpensTheGroupHandOver() {
        val list = chatList("ALL")
        choose(list, room("o-1", type = SessionType.GROUP)) { it.binding.removeOption }
        confirmAlert(list)

        val next = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(GroupTransferActivity::class.java.name, next?.component?.className)
        assertEquals(1, next?.getIntExtra("extra_transfer_type", 0))
    }

    /** A search in the hidden chats narrows the list; clearing the search box lists every hidden chat again (it threw). */
    @Test
    fun hiddenChatsSearchThenClearListsThemAll() {
        JobServer.store(room("hs-ann", hidden = true), room("hs-bob", hidden = true))
        val screen = Robolectric.buildActivity(RalneDorActivity::class.java).setup().get()
        fun shown() = screen.chatListFragment.roomAdapter.items.map { it.sessionId }
        fun type(text: String) = screen.binding.searchViewMain.setText(text).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertTrue(JobServer.waitFor { "hs-ann" in shown() && "hs-bob" in shown() })

        type("ann")
        assertTrue(JobServer.waitFor { "hs-ann" in shown() && "hs-bob" !in shown() })
        type("")
        assertTrue(JobServer.waitFor { "hs-ann" in shown() && "hs-bob" in shown() })
    }

    /** In the hidden chats, mark as read clears the room's unread count (it did nothing) and the row's. */
    @Test
    fun markReadInTheHiddenListClearsTheUnreadCount() {
        val hidden = room("r-1", hidden = true)
        JobServer.store(hidden, MessageContent(sessionId = "r-1", messageId = "m-1", referenceKey = "ref-r1", senderId = "u-other",
            messageTimeStamp = 1L).apply { status = MessageStatus.SENT_COMPLETE })
        val list = chatList("HIDDEN")
        assertTrue(JobServer.waitFor { list.shows("r-1") })
        choose(list, hidden) { it.binding.markReadOption }

        assertTrue(JobServer.waitFor { JobServer.find(Room::class.java, "sessionId", "r-1")?.unreadCount == 0 })
        // The row shows it at once (it kept its count).
        assertTrue(JobServer.waitFor { list.roomAdapter.items.firstOrNull { it.sessionId == "r-1" }?.unreadCount == 0 })
    }

    /** In the hidden chats, leave asks for confirmation (it did nothing). */
    @Test
    fun leaveInTheHiddenListAsksToConfirm() {
        val list = chatList("HIDDEN")
        choose(list, room("h-1", hidden = true)) { it.binding.transferOption }

        assertTrue(list.childFragmentManager.findFragmentByTag("dialog_alert_message") is DialogAlertMessage)
    }

    /** Typing in the search box also searches the stored messages; the match names its room (nothing posted the message search). */
    @Test
    fun typingFindsAMessagesRoom() {
        JobServer.store(room("ms-1", hidden = true), MessageContent(sessionId = "ms-1", messageId = "m-9", referenceKey = "ref-ms1",
            senderId = "u-other", content = "see you at the Lake", messageTimeStamp = 1L))
        val screen = Robolectric.buildActivity(RalneDorActivity::class.java).setup().get()
        screen.binding.searchViewMain.setText("lake")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val found = screen.chatListFragment.viewModel.searchResults
        assertTrue(JobServer.waitFor { found.value?.data?.sessionId == "ms-1" })
    }

    /** In the hidden chats, unhide calls room/unhidden (it did nothing). */
    @Test
    fun unhideInTheHiddenListCallsRoomUnhidden() {
        JobServer.answer("room/unhidden", """{"statusCode":200,"data":{"sessionId":"u-1","isHidden":false}}""")
        val list = chatList("HIDDEN")
        choose(list, room("u-1", hidden = true)) { it.binding.unhideOption }

        assertEquals("sessionId=u-1", JobServer.take("room/unhidden").body.readUtf8())
    }

    /** After Pin and Mute in the menu, home's row shows its pin and mute marks (both were shown at 0x0 with no picture). */
    @Test
    fun pinAndMuteInTheMenuShowTheRowsMarks() {
        JobServer.store(room("pm-1"), room("pm-2"))
        JobServer.answer("room/pin", """{"statusCode":200,"data":{"sessionId":"pm-1","isPin":true}}""")
        JobServer.answer("room/mute", """{"statusCode":200,"data":{"sessionId":"pm-2","isMute":true}}""")
        val home = home()
        assertTrue(JobServer.waitFor { home.list()?.shows("pm-2") == true })
        val list = home.list()!!
        choose(list, room("pm-1")) { it.binding.pinOption }
        choose(list, room("pm-2")) { it.binding.muteOption }
        val rows = list.binding!!.listView
        // A finger scrolls the list to the row (one row fills the list's height).
        fun mark(id: String, mark: Int) = list.roomAdapter.items.indexOfFirst { it.sessionId == id }.also(rows::scrollToPosition)
            .let(rows::findViewHolderForAdapterPosition)?.itemView?.requireViewById<ImageView>(mark)
        fun ImageView.drawn() = isShown && width > 0 && height > 0 && drawable != null
        for ((id, mark) in listOf("pm-1" to R.id.iv_pined_chat_badge, "pm-2" to R.id.iv_mute)) {
            JobServer.waitFor { mark(id, mark)?.drawn() == true }
            val view = mark(id, mark)!!
            assertTrue("$id's mark is ${view.width}x${view.height}, shown: ${view.isShown}, picture: ${view.drawable}", view.drawn())
        }
    }

    /**
     * A chat the socket lists with someone who is neither a friend nor stored (room:update, then his message)
     * opens from Home's row with its progress closed once contact/friend/profile has answered for him, and a text typed
     * there is sent (the room stayed under an endless progress).
     */
    @Test
    fun aChatWithAnUnstoredUserOpensAndSends() = inAnUnstoredUsersChat { _, chat ->
        val bar = chat.binding.edtChat
        bar.binding.editTextComposeMessage.setText("hi Dao")
        bar.binding.btnSend.tapShown()
        val sent = JSONObject(JobServer.take("chat/send").body.clone().readUtf8())
        assertEquals(listOf("hi Dao", "s-dao"), listOf(sent.getString("content"), sent.getString("sessionId")))
    }

    /** Opens that chat from Home's row and, its progress closed once contact/friend/profile has answered, runs [then] on it. */
    private fun inAnUnstoredUsersChat(then: (ChatRoomActivity, ChatRoomFragment) -> Unit) {
        JobServer.answerData("contact/friend/profile", """{"userProfile":{"id":"u-dao","displayName":"Dao","isFriend":false}}""")
        JobServer.echo("chat/send")
        val eio = EngineIoTestServer().also { JobServer.socket = it }
        fun ticking(condition: () -> Boolean) = JobServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }
        try {
            SocketIO.disconnect()
            SocketIO.socketClient.connect(null)
            assertTrue(ticking { SocketIO.isConnected() })
            eio.emit("room:update", """{"sessionId":"s-dao","sessionType":"chat","sessionName":"Dao","isPin":false,"user":{"id":"u-dao","displayName":"Dao","isFriend":false}}""")
            assertTrue(ticking { SocketIO.socket.hasListeners("message:event:s-dao") })
            eio.emit("message:event:s-dao", """{"data":{"sessionId":"s-dao","messages":[{"sessionId":"s-dao","messageId":"m-dao","referenceKey":"r-dao",""" +
                """"senderId":"u-dao","content":"hello","messageTimeStamp":1767607260000,"createdTime":"2026-01-05 10:01:00"}]}}""")
            assertTrue(ticking { JobServer.find(Room::class.java, "sessionId", "s-dao")?.isShow == true })

            val home = home()
            assertTrue(JobServer.waitFor { home.list()?.shows("s-dao") == true })
            val list = home.list()!!
            val rows = list.binding!!.listView
            val at = list.roomAdapter.items.indexOfFirst { it.sessionId == "s-dao" }.also(rows::scrollToPosition)
            assertTrue(JobServer.waitFor { rows.findViewHolderForAdapterPosition(at) != null })
            rows.findViewHolderForAdapterPosition(at)!!.itemView.tapShown()
            val opened = shadowOf(home).nextStartedActivity!!
            val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, opened).setup().visible().get()
            val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
            assertEquals("u-dao", JobServer.fields(JobServer.take("contact/friend/profile"))["id"])
            fun progressShown() = (chat.childFragmentManager.findFragmentByTag("dialog.progress_fragment_dialog") as? DialogFragment)?.dialog?.isShowing == true
            JobServer.waitFor { !progressShown() }
            assertFalse("the progress dialog still covers the chat", progressShown())
            then(activity, chat)
        } finally {
            SocketIO.disconnect()
            JobServer.socket = null
        }
    }

    /**
     * In that chat, once it has opened, a touch on the room's name opens chat info with his name, and a
     * touch on the phone button opens the voice call with his name (both read only the store).
     */
    @Test
    fun anUnstoredUsersChatInfoAndVoiceCallShowHisName() = inAnUnstoredUsersChat { activity, _ ->
        activity.mainToolbar.containerContent.tapShown()
        val info = Robolectric.buildActivity(ChatProfileSettingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        assertEquals("Dao", info.binding.tvProfileName.text.toString())
        // The call screen asks to dismiss the keyguard with no callback; a locked one keeps the request, as a device's does.
        shadowOf(activity.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        activity.mainToolbar.binding.btnPhoneCall.tapShown()
        val call = Robolectric.buildActivity(CallActivity::class.java, StartHarness.nextStarted(activity, 10_000)).setup().get()
        val voice = call.supportFragmentManager.findFragmentById(R.id.fragment_container) as VoiceCallFragment
        assertTrue(JobServer.waitFor { voice.binding?.durationText?.text?.toString() == "Dao" })
    }
}
