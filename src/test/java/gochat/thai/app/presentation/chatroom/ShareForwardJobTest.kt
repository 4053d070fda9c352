package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.chat.share2.ShareContactAdapter
import app.chat.viewholder.MessageViewHolder
import app.chatroom.adapter.ChatItemFactory
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import io.realm.RealmList
import model.SessionType
import org.json.JSONObject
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
import java.util.Date

/**
 * Forwarding and sharing: texts chosen in the chat room's share selection go, from the share dialog, to the rooms
 * picked there through chat/share.
 */
@RunWith(RobolectricTestRunner::class)
class ShareForwardJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** A chat the share dialog offers (among the newest rooms), with the user's [avatar] picture if given. */
    private fun target(id: String, avatar: String? = null) = Room().apply {
        this.id = id; sessionId = id; sessionName = id; sessionType = SessionType.CHAT; isShow = true; isHidden = false
        showTime = Date(System.currentTimeMillis() + 86_400_000); setUserInfo(Member(id = "u-$id", avatar = avatar))
    }

    private fun text(room: String, id: String) =
        MessageContent(sessionId = room, messageId = id, referenceKey = "r-$id", content = "text $id", _status = "SENT_COMPLETE")

    /**
     * Opens [room] with [texts], chooses the first through its popup's Share (the share selection), ticks the others'
     * checkers, confirms the bar and returns the share dialog it opens, its rooms loaded. With [pressed], the first is
     * chosen by a long press on the view [pressed] gives of its row, and the popup's Share and the bar's confirm by taps.
     */
    private fun shareDialog(room: String, vararg texts: MessageContent, pressed: ((MessageViewHolder<*>) -> View)? = null): ShareWithContactDialog {
        JobServer.store(*texts)
        val chatRoom = Room().apply { sessionId = room; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-8")) }
        JobServer.store(chatRoom)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, chatRoom)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        texts.forEach { chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(it)) }
        val list = chat.binding.rvMessages
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
        fun row(id: String) = rows().filterIsInstance<MessageViewHolder<*>>().firstOrNull { it.item?.messageContent?.messageId == id }
        // Scrolled to the row first: a row may take the list's whole height.
        fun laidOut(id: String) = JobServer.waitFor {
            list.scrollToPosition(chat.viewModel.adapter.items.indexOfFirst { it.messageContent?.messageId == id })
            idle(); row(id) != null
        }
        assertTrue(laidOut(texts[0].messageId!!))
        val first = row(texts[0].messageId!!)!!
        if (pressed != null) pressed(first).tapShown(long = true) else first.showPopupMenu(first.itemView, mediaRefKey = null)
        val rows = first.popupMenu!!.contentView as LinearLayout
        val share = activity.getString(R.string.popup_share)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == share }.let { if (pressed != null) it.tapShown() else it.performClick() }
        idle()
        texts.drop(1).forEach { text ->
            assertTrue(rows().map { "${it.javaClass.simpleName}:${(it as? MessageViewHolder<*>)?.item?.messageContent?.messageId}" }.toString(), laidOut(text.messageId!!))
            row(text.messageId!!)!!.itemView.findViewById<View>(R.id.ln_checker)!!.tapShown()
            idle()
        }
        assertEquals(View.VISIBLE, chat.binding.layoutSelectAction.root.visibility)
        chat.binding.layoutSelectAction.secondaryText.let { if (pressed != null) it.tapShown() else it.performClick() }
        idle()
        val dialog = chat.childFragmentManager.findFragmentByTag("dialog_share_with_contact") as ShareWithContactDialog
        assertTrue(JobServer.waitFor { dialog.viewModel.roomAdapter?.items.orEmpty().size >= 2 })
        return dialog
    }

    /** Taps [view], whose click is debounced (a device's clock is long past the last debounced tap; Robolectric's starts near 0). */
    private fun tap(view: View) {
        ImageUtils.lastActionTime = -1_000L
        view.performClick()
        idle()
    }

    /** Picks the dialog's row of the room [id] by a tap on its picture, as a finger does; the row shows its name and its tick. */
    private fun pick(dialog: ShareWithContactDialog, id: String) {
        val list = dialog.binding!!.listView
        val at = dialog.viewModel.roomAdapter!!.items.indexOfFirst { it.room?.sessionId == id }
        assertTrue(JobServer.waitFor { list.scrollToPosition(at); idle(); list.findViewHolderForAdapterPosition(at) != null })
        val row = (list.findViewHolderForAdapterPosition(at) as ShareContactAdapter.ShareContactViewHolder).binding
        row.frame.tapShown()
        idle()
        val shown = android.graphics.Rect()
        // A finger's touch target: 48dp, Android's least.
        assertTrue("$id's picture is not shown at a finger's size", row.ivAvatar.getGlobalVisibleRect(shown) && shown.height() >= 48 * list.resources.displayMetrics.density)
        assertTrue("$id's name is not shown", row.label.getGlobalVisibleRect(shown))
        // The picked row shows its tick (it had no picture: 0x0).
        assertTrue("$id's tick is not shown with a size", row.ivSelect.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0)
    }

    /**
     * A text chosen from a long press's Share and a second text ticked in the share selection (only pictures and
     * videos could be ticked) go to two picked chats, one with a picture and one without (rows had no
     * size to tap, or ran off the window); Share tapped before any chat is picked sends nothing.
     */
    @Test
    fun twoTextsForwardedToTwoChats() {
        val png = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "fw.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        JobServer.store(target("fw-a", avatar = png), target("fw-b"))
        JobServer.answerData("chat/share", "{}")
        val dialog = shareDialog("fw-room", text("fw-room", "fw-1"), text("fw-room", "fw-2"))
        tap(dialog.binding!!.titleOne)
        pick(dialog, "fw-a")
        pick(dialog, "fw-b")
        tap(dialog.binding!!.titleOne)

        val body = JSONObject(JobServer.take("chat/share").body.readUtf8())
        val rooms = body.getJSONArray("sessionIds")
        assertEquals(setOf("fw-a", "fw-b"), (0 until rooms.length()).map { rooms.getString(it) }.toSet())
        val messages = body.getJSONArray("messages")
        assertEquals(setOf("text fw-1", "text fw-2"), (0 until messages.length()).map { messages.getJSONObject(it).getString("content") }.toSet())
    }

    /** A share the server refuses shows the refusal's alert in the dialog (the chat closed the dialog before the answer came). */
    @Test
    fun refusedShareShowsAnAlert() {
        JobServer.store(target("fr-a"), target("fr-b"))
        JobServer.answer("chat/share", """{"statusCode":403,"message":"not allowed"}""", 403)
        val dialog = shareDialog("fr-room", text("fr-room", "fr-1"))
        pick(dialog, "fr-a")
        tap(dialog.binding!!.titleOne)
        JobServer.take("chat/share")
        assertTrue(JobServer.waitFor { dialog.childFragmentManager.findFragmentByTag("dialog_alert_message") is DialogAlertMessage })
        assertTrue(dialog.isAdded)
    }

    /**
     * A long press on photo 2 of a two-photo message, Share, a text ticked too, the bar's confirm, a
     * picked chat and Share send photo 2 and the text, not photo 1 (the whole message went once one photo was ticked).
     */
    @Test
    fun onlyTheTickedPhotoOfATwoPhotoMessageIsShared() {
        JobServer.store(target("fp-a"), target("fp-b"))
        JobServer.answerData("chat/share", "{}")
        val photos = (1..2).map { ResultMedia().apply { id = "md-p$it"; mediaRefKey = "k-p$it"; type = app.model.MediaType.IMAGE; indexMedia = it } }
        val pictures = text("fp-room", "fp-1").apply { _contentType = "IMAGE"; content = ""; media = RealmList(*photos.toTypedArray()) }
        val dialog = shareDialog("fp-room", pictures, text("fp-room", "fp-2")) { row ->
            row.itemView.findViewById<RecyclerView>(R.id.rv_multiple_image_items)!!.findViewHolderForAdapterPosition(1)!!.itemView
        }
        pick(dialog, "fp-a")
        dialog.binding!!.titleOne.tapShown()

        val body = JobServer.take("chat/share").body.readUtf8()
        assertTrue(body, body.contains("md-p2") && !body.contains("md-p1") && body.contains("text fp-2"))
    }
}
