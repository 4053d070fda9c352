package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.ImageUtils
import app.chat.messages.NotifyMessageItem
import app.chat.viewholder.MessageViewHolder
import app.chatroom.adapter.ChatItemFactory
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.ReplyContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.customview.btnSend
import app.databinding.tvRight
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.chat.ChatsFragment
import gochat.thai.app.presentation.home.HomeActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import enums.ContentType
import org.json.JSONObject
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity
import io.realm.RealmList
import model.SessionType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A message's popup menu in the chat room replies to it, pins it and unsends it; share, delete, add to note and add
 * to album choose it in the selection bar, whose confirm acts on it.
 */
@RunWith(RobolectricTestRunner::class)
class MessageMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** Opens a chat with the message in its list, long-presses it and taps the popup's [label] row. */
    private fun menu(message: MessageContent, label: Int, pins: List<String> = emptyList()): ChatRoomFragment {
        val (chat, row) = open(message, pins)
        pick(chat, row, message, label)
        return chat
    }

    /** Long-presses the message's [row] in the open [chat] and taps the popup's [label] row. */
    private fun pick(chat: ChatRoomFragment, row: MessageViewHolder<*>, message: MessageContent, label: Int) {
        row.showPopupMenu(row.itemView, mediaRefKey = message.media?.firstOrNull()?.mediaRefKey)
        val rows = row.popupMenu!!.contentView as LinearLayout
        val text = chat.getString(label)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == text }.performClick()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Opens a chat with the message in its list; returns the chat page and the message's row. */
    private fun open(message: MessageContent, pins: List<String> = emptyList()): Pair<ChatRoomFragment, MessageViewHolder<*>> {
        val room = Room().apply { sessionId = message.sessionId; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-9")); pinMessage = RealmList(*pins.toTypedArray()) }
        // Stored too: a later read of the room (its pins) must find the same pins.
        JobServer.store(room)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(message))
        val list = chat.binding.rvMessages
        fun holder() = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { at ->
            (list.findViewHolderForAdapterPosition(at) as? MessageViewHolder<*>)?.takeIf { it.item?.messageContent?.messageId == message.messageId }
        }
        assertTrue(JobServer.waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); holder() != null })
        return chat to holder()!!
    }

    /** A long press on a message of a chat just opened opens its popup (it did nothing until a selection ended). */
    @Test
    fun longPressInAFreshChatOpensThePopup() {
        val (_, row) = open(text(8))
        fun texts(view: View): List<TextView> = when (view) {
            is TextView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(texts(row.itemView).first { it.text.toString() == "see you" }.performLongClick())
        assertEquals(true, row.popupMenu?.isShowing)
    }

    /** A long press on the first photo of a two-photo row opens its popup, and the row keeps both photos (the photo took every touch as its removal). */
    @Test
    fun longPressOnAPhotoOfATwoPhotoRowOpensThePopup() {
        val photos = (1..2).map { ResultMedia().apply { id = "p-$it"; mediaRefKey = "k2-$it"; type = app.model.MediaType.IMAGE; indexMedia = it } }
        val message = text(17).apply { _contentType = "IMAGE"; content = ""; media = RealmList(*photos.toTypedArray()) }
        // Stored: the room's first page (from the store) may land after open's add and replace the row.
        JobServer.store(message)
        val (chat, _) = open(message)
        val list = chat.binding.rvMessages
        fun currentRow() = (0 until list.childCount).firstNotNullOfOrNull { at ->
            (list.getChildViewHolder(list.getChildAt(at)) as? MessageViewHolder<*>)?.takeIf { it.item?.messageContent?.messageId == "m-17" }
        }
        fun currentGrid() = currentRow()?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_multiple_image_items)
        assertTrue(JobServer.waitFor { currentGrid()?.getChildAt(0)?.isShown == true })
        val (row, grid) = currentRow()!! to currentGrid()!!
        grid.getChildAt(0).tapShown(long = true)
        assertEquals(true, row.popupMenu?.isShowing)
        assertEquals(2, grid.adapter!!.itemCount)
    }

    /**
     * Delete for everyone: the bar's confirm asks how; "for me and the friend" (a one-to-one room's "for everyone")
     * sends chat/delete and, on the answer, the message leaves the list (it stayed listed) and its stored copy is marked
     * deleted. It stays gone: the newer page that removing the last row loads leaves it out (it came back). Home's row
     * of the room, open behind the room, then previews the message before it (it previewed the deleted one until Home
     * was opened again).
     */
    @Test
    fun deleteForEveryoneSendsTheDeleteAndTheRowGoes() {
        val mine = text(9).apply { setSenderId("me-9"); messageTimeStamp = 2 }
        JobServer.store(text(15).apply { messageTimeStamp = 1; content = "before" }, mine)
        JobServer.answerData("chat/delete", """{"sessionId":"c-9"}""")
        val (chat, row) = open(mine)
        // The room previews the message, as after its sending, on a Home opened behind the room.
        JobServer.store(JobServer.find(Room::class.java, "sessionId", "c-9")!!.apply { message = mine; isPin = false; isShow = true; isHidden = false; showTime = java.util.Date() })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun preview() = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ChatsFragment)
            ?.apply { binding?.viewPager?.apply { measure(0, 0); layout(0, 0, 1080, 1920) } }?.childFragmentManager?.fragments
            ?.filterIsInstance<ChatListFragment>()?.firstNotNullOfOrNull { list ->
                val at = list.roomAdapter.items.indexOfFirst { it.sessionId == "c-9" }.takeIf { it >= 0 } ?: return@firstNotNullOfOrNull null
                list.binding?.listView?.apply { measure(0, 0); layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(at)?.itemView
            }?.findViewById<TextView>(R.id.tv_message)?.text?.toString()
        assertTrue(JobServer.waitFor { preview() == "see you" })
        // The signed-in user (where the screen reads it), so the message counts as one's own and may go for both sides.
        chat.viewModel.uPref.saveUser(User(id = "me-9"))
        pick(chat, row, mine, R.string.popup_delete)
        confirm(chat)
        val ask = chat.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog
        // A one-to-one room offers it as "for me and the friend".
        assertTrue(JobServer.waitFor { ask.binding.lnDeleteForMeAndFriend.run { isShown && height > 0 } })
        ask.binding.lnDeleteForMeAndFriend.performClick()

        assertTrue(JobServer.fields(JobServer.take("chat/delete")).toString().contains("m-9"))
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", "r-9")?.isDelete == true })
        assertTrue(JobServer.waitFor { chat.viewModel.adapter.items.none { it.messageContent?.messageId == "m-9" } })
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(-1, chat.viewModel.adapter.indexOfMessageId("m-9"))
        // The preference outlives the test's application: the next tests start signed in as before.
        chat.viewModel.uPref.getSharedPreferences().edit().remove("key_user").commit()
        assertTrue(JobServer.waitFor { preview() == "before" })
    }

    /**
     * A text message. The selection tests store theirs (the room's first load may come after the message is added,
     * and takes the list's rows from the store) under their own ids (another test's late write of m-1).
     */
    private fun text(id: Int = 1) = MessageContent(sessionId = "c-9", messageId = "m-$id", referenceKey = "r-$id", content = "see you", _status = "SENT_COMPLETE")

    /** The selection bar shows (the popup chose the message in it); its confirm is tapped. */
    private fun confirm(chat: ChatRoomFragment) {
        val bar = chat.binding.layoutSelectAction
        assertTrue(JobServer.waitFor { bar.secondaryText.isShown && bar.secondaryText.width > 0 && bar.secondaryText.height > 0 })
        bar.secondaryText.performClick()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * After a pin in the room, Delete's selection bar shows its cancel with its word and a confirm that can be
     * tapped (it was 0x0); the confirm asks how to delete.
     */
    @Test
    fun afterAPinTheDeleteBarShowsItsButtons() {
        JobServer.store(text(11))
        JobServer.answerData("chat/pin", """{"sessionId":"c-9","pinMessage":["m-11"],"userInfo":{"id":"u-9"}}""")
        val (chat, row) = open(text(11))
        pick(chat, row, text(11), R.string.popup_pin)
        assertTrue(JobServer.waitFor { chat.binding.pinMessageLayout.pinMessages.any { it.messageId == "m-11" } })
        pick(chat, row, text(11), R.string.popup_delete)
        val cancel = chat.binding.layoutSelectAction.primaryText
        assertTrue(JobServer.waitFor { cancel.isShown && cancel.height > 0 && cancel.text.isNotBlank() })
        confirm(chat)
        assertTrue(chat.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") != null)
    }

    /** Share chooses the message (mode 3); the bar's confirm opens the share dialog with it. */
    @Test
    fun shareOpensTheShareDialogWithTheMessage() {
        JobServer.store(text(5))
        val chat = menu(text(5), R.string.popup_share)
        assertEquals(3, chat.pickerMode)
        confirm(chat)
        val dialog = chat.childFragmentManager.findFragmentByTag("dialog_share_with_contact")
        assertTrue(dialog?.arguments.toString().contains("m-5"))
    }

    /**
     * Delete chooses the message (mode 2); the bar's confirm asks how, and "for me" removes the message from the
     * list, marks its stored copy deleted, and the bar gives way to the input again.
     */
    @Test
    fun deleteForMeFromTheBarRemovesTheMessageFromTheListAndTheStore() {
        JobServer.store(text(4))
        val chat = menu(text(4), R.string.popup_delete)
        assertEquals(2, chat.pickerMode)
        confirm(chat)
        val ask = chat.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog
        ask.binding.lnDeleteForMe.performClick()

        assertTrue(JobServer.waitFor { chat.viewModel.adapter.items.none { it.messageContent?.messageId == "m-4" } })
        assertEquals(true, JobServer.find(MessageContent::class.java, "referenceKey", "r-4")?.isDelete)
        assertTrue(JobServer.waitFor { chat.binding.layoutSelectAction.root.visibility == View.GONE })
    }

    /** A long text's row, mine or a friend's, is cut short and shows View all, which opens the whole message. */
    @Test
    fun aLongTextShowsViewAllWhichOpensTheWholeMessage() {
        for (sender in listOf(UserInstance.instance.getUserId(), "u-9")) {
            val message = text(16).apply { content = (1..30).joinToString("\n") { "line $it" }; setSenderId(sender) }
            JobServer.store(message)
            val (chat, _) = open(message)
            val list = chat.binding.rvMessages
            fun viewAll() = (0 until list.childCount).firstNotNullOfOrNull { at ->
                (list.getChildViewHolder(list.getChildAt(at)) as? MessageViewHolder<*>)?.takeIf { it.item?.messageContent?.messageId == "m-16" }
            }?.itemView?.findViewById<View>(R.id.tv_view_all)
            // Frames pass (the window lays the list, which open laid out by hand, out again); the row is taller than the list: the user scrolls to its end.
            assertTrue(JobServer.waitFor {
                list.requestLayout(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.scrollBy(0, 1000)
                viewAll()?.run { val at = IntArray(2).also { getLocationInWindow(it) }; isShown && width > 0 && at[1] + height / 2 in 0 until rootView.height } == true
            })
            viewAll()!!.tapShown()
            assertEquals(ViewAllMessageActivity::class.java.name, shadowOf(chat.requireActivity()).nextStartedActivity?.component?.className)
        }
    }

    /** A room opened again lists no message deleted before (for me or for everyone): its first page left none out. */
    @Test
    fun aRoomOpenedAgainListsNoDeletedMessage() {
        val room = Room().apply { sessionId = "c-12"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-9")) }
        fun message(id: Int) = MessageContent(sessionId = "c-12", messageId = "m-$id", referenceKey = "r-$id", content = "hi", _status = "SENT_COMPLETE", messageTimeStamp = id.toLong())
        JobServer.store(room, message(12), message(13).apply { isDelete = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        assertTrue(JobServer.waitFor { chat.viewModel.adapter.indexOfMessageId("m-12") >= 0 })
        assertEquals(-1, chat.viewModel.adapter.indexOfMessageId("m-13"))
    }

    /** Add to note chooses the message (mode 6); the bar's confirm opens the note screen in its add-to-note mode with it. */
    @Test
    fun addToNoteOpensTheNoteScreenWithTheMessage() {
        JobServer.store(text(6))
        val chat = menu(text(6), R.string.popup_add_to_note)
        confirm(chat)
        val started = shadowOf(chat.requireActivity()).nextStartedActivity
        assertEquals(CreateNoteActivity::class.java.name, started.component?.className)
        assertEquals("ADD_TO_NOTE", started.getStringExtra("key_mode"))
        assertTrue(started.getStringExtra("extra_messages")!!.contains("m-6"))
    }

    /**
     * Add to album chooses the pressed photo (mode 7); the bar's confirm opens the album picker with the picture message, which
     * lists the chat's one album (chat/albums) under the add header the first time; its row opens it to add to.
     */
    @Test
    fun addToAlbumOpensTheAlbumPickerWithTheMessage() {
        JobServer.answerData("chat/albums", """[{"sessionId":"c-9","albumId":"a44","albumName":"Trip44","mediaCount":1}]""")
        val picture = text(7).apply { _contentType = "IMAGE"; content = ""; media = RealmList(ResultMedia().apply { id = "p-1"; mediaRefKey = "k-1" }) }
        JobServer.store(picture)
        val chat = menu(picture, R.string.popup_add_to_album)
        confirm(chat)
        val dialog = chat.childFragmentManager.findFragmentByTag("dialog_select_album") as DialogSelectAlbum
        assertEquals(listOf("m-7"), dialog.viewModel.messageContents.map { it.messageId })
        val list = dialog.binding.recyclerView
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == "Trip44" }
        assertTrue(JobServer.waitFor(15_000) { row() != null })
        row()!!.tapShown()
        val started = shadowOf(chat.requireActivity()).nextStartedActivity
        assertEquals("ADD_TO_ALBUM", started.getStringExtra("key_album_mode"))
        assertTrue(started.getStringExtra("key_album_data").orEmpty().contains("a44"))
    }

    /** The album picker's row of an album with a photo shows the photo: its image is not tinted away (a transparent tint blanked it). */
    @Test
    fun theAlbumPickerShowsTheAlbumsPhoto() {
        JobServer.answerData("chat/albums", """[{"sessionId":"c-9","albumId":"a45","albumName":"Trip45","mediaCount":1,"mediaAlbum":[{"mediaRefKey":"ma-45","mediaType":"image","imageSource":"https://web.test/a45.png"}]}]""")
        val picture = text(5).apply { _contentType = "IMAGE"; content = ""; media = RealmList(ResultMedia().apply { id = "p-5"; mediaRefKey = "k-5" }) }
        JobServer.store(picture)
        val chat = menu(picture, R.string.popup_add_to_album)
        confirm(chat)
        val list = (chat.childFragmentManager.findFragmentByTag("dialog_select_album") as DialogSelectAlbum).binding.recyclerView
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == "Trip45" }
        assertTrue(JobServer.waitFor(15_000) { row() != null })
        assertEquals(null, androidx.core.widget.ImageViewCompat.getImageTintList(row()!!.findViewById<android.widget.ImageView>(R.id.iv_image)!!))
    }

    /** Reply opens the reply bar on the message; the next text goes out to chat/reply with the replied id. */
    @Test
    fun replyShowsTheReplyBarAndTheTextGoesOutAsAReply() {
        JobServer.answer("chat/reply", """{"statusCode":200,"data":[]}""")
        val chat = menu(text(), R.string.popup_reply)
        assertEquals(View.VISIBLE, chat.binding.replyLayout.visibility)

        chat.binding.edtChat.binding.editTextComposeMessage.setText("me too")
        chat.binding.edtChat.binding.btnSend.performClick()
        val body = JSONObject(JobServer.take("chat/reply").body.readUtf8())
        assertEquals("me too", body.getString("content"))
        assertEquals("m-1", body.getString("replyMsgId"))
    }

    /** Pin sends chat/pin with the message; the room the server answers shows it in the pin bar. */
    @Test
    fun pinSendsThePinAndThePinBarShowsTheMessage() {
        JobServer.store(text())
        JobServer.answerData("chat/pin", """{"sessionId":"c-9","pinMessage":["m-1"],"userInfo":{"id":"u-9"}}""")
        val chat = menu(text(), R.string.popup_pin)
        assertEquals(mapOf("sessionId" to "c-9", "messageId" to "m-1"), JobServer.fields(JobServer.take("chat/pin")))

        assertTrue(JobServer.waitFor { chat.binding.pinMessageLayout.pinMessages.any { it.messageId == "m-1" } })
        assertEquals(View.VISIBLE, chat.binding.pinMessageLayout.visibility)
    }

    /** Unpin sends chat/unpin with the message; the room takes the server's answer (no pins left) and the pin bar empties. */
    @Test
    fun unpinSendsTheUnpinAndThePinBarEmpties() {
        // Its own ids and room: the other tests' late writes of m-1 (the unsend's answer) and late pin events of c-9 must not reach it.
        val pinned = MessageContent(sessionId = "c-10", messageId = "m-3", referenceKey = "r-3", content = "see you", _status = "SENT_COMPLETE").apply { isPin = true }
        JobServer.store(pinned)
        JobServer.answerData("chat/unpin", """{"sessionId":"c-10","pinMessage":[],"userInfo":{"id":"u-9"}}""")
        val chat = menu(pinned, R.string.popup_unpin, pins = listOf("m-3"))
        assertEquals(mapOf("sessionId" to "c-10", "messageId" to "[\"m-3\"]"), JobServer.fields(JobServer.take("chat/unpin")))
        assertTrue(JobServer.waitFor { chat.viewModel.room?.pinMessage?.isEmpty() == true && chat.binding.pinMessageLayout.pinMessages.isEmpty() })
    }

    /**
     * Unsend asks first; confirmed, it sends chat/unsend with the message's ids, and on the answer the message's own
     * row shows it as unsent and a reply to it in the list shows its quote as unsent.
     */
    @Test
    fun unsendConfirmedSendsTheUnsendAndTheRowAndAReplyShowItAsUnsent() {
        val mine = text().apply { setSenderId(UserInstance.instance.getUserId()); groupMessageId = "g-1" }
        JobServer.answerData("chat/unsend", """[{"groupMessageId":"g-1","sessionId":"c-9","messages":[{"sessionId":"c-9","messageId":"m-1","referenceKey":"r-1","groupMessageId":"g-1","contentType":"UNSENT","status":"SENT_COMPLETE"}]}]""")
        val chat = menu(mine, R.string.popup_unsend)
        val reply = MessageContent(sessionId = "c-9", messageId = "m-2", referenceKey = "r-2", content = "what?", _status = "SENT_COMPLETE", replyMessageId = "m-1")
        reply.replyContent = ReplyContent().apply { replyContent = "see you" }
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(reply))
        val confirm = chat.childFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage
        confirm.binding.tvRight.performClick()

        val fields = JobServer.fields(JobServer.take("chat/unsend"))
        assertEquals(listOf("g-1", "m-1", "c-9"), listOf(fields["groupMessageId"], fields["messageId"], fields["sessionId"]))
        assertTrue(JobServer.waitFor { reply.replyContent?.contentType == ContentType.UNSENT })
        // The stored copy's update (up to 400 ms later) then drops the row, so the row may be gone already.
        assertTrue(chat.viewModel.adapter.items.none { it.messageContent?.messageId == "m-1" && it !is NotifyMessageItem })
    }

    /** An unsent message's stored copy turns unsent (it stayed TEXT), so the room opened again shows the notice. */
    @Test
    fun anUnsentMessageIsStoredAsUnsent() {
        val mine = MessageContent(sessionId = "c-20", messageId = "m-20", referenceKey = "r-20", content = "unsend me", _status = "SENT_COMPLETE", messageTimeStamp = 20, groupMessageId = "g-20").apply { setSenderId(UserInstance.instance.getUserId()) }
        JobServer.store(mine)
        JobServer.answerData("chat/unsend", """[{"groupMessageId":"g-20","sessionId":"c-20","messages":[{"sessionId":"c-20","messageId":"m-20","referenceKey":"r-20","groupMessageId":"g-20","messageTimeStamp":20,"contentType":"UNSENT","status":"SENT_COMPLETE"}]}]""")
        val (chat, row) = open(mine)
        row.itemView.findViewById<TextView>(R.id.tv_message)!!.performLongClick()
        val rows = row.popupMenu!!.contentView as LinearLayout
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == chat.getString(R.string.popup_unsend) }.tapShown()
        fun confirm() = chat.childFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage?
        assertTrue(JobServer.waitFor { confirm()?.isResumed == true })
        confirm()!!.binding.tvRight.tapShown()
        JobServer.take("chat/unsend")
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", "r-20")?.contentType == ContentType.UNSENT })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, JobServer.find(Room::class.java, "sessionId", "c-20"))
        val again = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get().supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        assertTrue(JobServer.waitFor { again.viewModel.adapter.items.any { it.messageContent?.messageId == "m-20" && it is NotifyMessageItem } })
    }

    /**
     * A photo's Add to note opens the note with the photo and its gallery and camera buttons shown with a size (they
     * were 0 px high, with no picture); the gallery button opens the picker.
     */
    @Test
    fun addToNoteFromAPhotoShowsTheGalleryAndCameraButtons() {
        val picture = text(21).apply { _contentType = "IMAGE"; content = ""; media = RealmList(ResultMedia().apply { id = "p-21"; mediaRefKey = "k-21"; type = app.model.MediaType.IMAGE }) }
        JobServer.store(picture)
        val chat = menu(picture, R.string.popup_add_to_note)
        confirm(chat)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        val note = Robolectric.buildActivity(CreateNoteActivity::class.java, shadowOf(chat.requireActivity()).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, note.viewModel.newImages.size)
        for (button in listOf(note.binding.deleteImage, note.binding.searchImage))
            assertTrue("${button.resources.getResourceEntryName(button.id)} is ${button.width}x${button.height}", button.isShown && button.width > 0 && button.height > 0)
        note.binding.locationFrame.tapShown()
        assertEquals(true, note.mediaPicker?.isOpening)
    }
}
