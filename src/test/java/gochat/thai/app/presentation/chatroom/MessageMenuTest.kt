package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.ImageUtils
import app.chat.viewholder.MessageViewHolder
import app.chatroom.adapter.ChatItemFactory
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum
import gochat.thai.app.start.JobServer
import io.realm.RealmList
import model.SessionType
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

/** Jobs 10 and 12 of survey A: a message's popup menu in the chat room shares it, adds it to a note or to an album. */
@RunWith(RobolectricTestRunner::class)
class MessageMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    /** Opens a chat with the message in its list, long-presses it and taps the popup's [label] row. */
    private fun menu(message: MessageContent, label: Int): ChatRoomFragment {
        val room = Room().apply { sessionId = "c-9"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-9")) }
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
        val row = holder()!!
        row.showPopupMenu(row.itemView)
        val rows = row.popupMenu!!.contentView as LinearLayout
        val text = activity.getString(label)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == text }.performClick()
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return chat
    }

    private fun text() = MessageContent(sessionId = "c-9", messageId = "m-1", referenceKey = "r-1", content = "see you", _status = "SENT_COMPLETE")

    /** Share opens the share dialog with the message. */
    @Test
    fun shareOpensTheShareDialogWithTheMessage() {
        val chat = menu(text(), R.string.p08_popup_share)
        val dialog = chat.childFragmentManager.findFragmentByTag("dialog_share_with_contact")
        assertTrue(dialog?.arguments.toString().contains("m-1"))
    }

    /** Add to note opens the note screen in its add-to-note mode with the message. */
    @Test
    fun addToNoteOpensTheNoteScreenWithTheMessage() {
        val chat = menu(text(), R.string.p08_popup_add_to_note)
        val started = shadowOf(chat.requireActivity()).nextStartedActivity
        assertEquals(CreateNoteActivity::class.java.name, started.component?.className)
        assertEquals("ADD_TO_NOTE", started.getStringExtra("key_mode"))
        assertTrue(started.getStringExtra("extra_messages")!!.contains("m-1"))
    }

    /** Add to album opens the album picker with the picture message. */
    @Test
    fun addToAlbumOpensTheAlbumPickerWithTheMessage() {
        val picture = text().apply { _contentType = "IMAGE"; content = ""; media = RealmList(ResultMedia().apply { id = "p-1" }) }
        val chat = menu(picture, R.string.p08_popup_add_to_album)
        val dialog = chat.childFragmentManager.findFragmentByTag("dialog_select_album") as DialogSelectAlbum
        assertEquals(listOf("m-1"), dialog.viewModel.messageContents.map { it.messageId })
    }
}
