package gochat.thai.app.presentation.pin

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.viewholder.MessageViewHolder
import com.snocko.goochat.R
import app.chat.PinContent
import app.event.ShareMessagesEvent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import model.SessionType
import app.callback.ImageUtils
import app.chatroom.adapter.ChatMessageAdapter
import app.event.EventBus
import app.event.MessageUiEvent
import app.model.MediaAction
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import io.realm.RealmList
import java.util.Date
import model.RoomUpdateType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Viewing the pinned list: PinActivity opened on a room lists the room's pinned messages
 * stored on the device, as its view model loads them; unpin (the confirm button), cancel, back and the media pager's
 * events reach the screen through the observers and clicks it sets.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedListTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun clear() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /** A chat with Ann (u2), m1 pinned; [sender] sent m1 (by default the user, "me"). */
    private fun openPinned(media: List<ResultMedia> = emptyList(), sender: String = "me"): PinActivity {
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1"), user = Member(id = "u2"))
        JobServer.store(
            room,
            User(id = "u2", displayName = "Ann"),
            MessageContent(sessionId = "s1", messageId = "m1", referenceKey = "r1", content = "hello", createTime = Date(1000), _status = "SENT_COMPLETE",
                media = RealmList(*media.toTypedArray()), senderId = sender, _contentType = if (media.isEmpty()) "TEXT" else "IMAGE"),
            MessageContent(sessionId = "s1", messageId = "m2", referenceKey = "r2", content = "other", createTime = Date(2000)),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), PinActivity::class.java)
            .putExtra("extra_room", ImageUtils.gson.toJson(room))
        val activity = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        JobServer.waitFor { activity.viewModel.presenter.items.any { it.messageContent != null } }
        activity.viewModel.userPref.saveUser(User(id = "me"))
        return activity
    }

    private fun listed(activity: PinActivity) = activity.viewModel.presenter.items.mapNotNull { it.messageContent?.messageId }

    @Test
    fun pinnedMessagesOfTheRoomAreListed() {
        assertEquals(listOf("m1"), listed(openPinned()))
    }

    @Test
    fun theConfirmButtonUnpinsTheSelectedMessageAndItLeavesTheList() {
        val activity = openPinned()
        activity.toggleSelectMode()
        val adapter = activity.viewModel.presenter
        ChatMessageAdapter.handleMessageClick(adapter, adapter.items.first { it.messageContent?.messageId == "m1" })
        JobServer.answerData("chat/unpin", """{"sessionId":"s1"}""")
        tapWord(activity, activity.getString(R.string.popup_unpin))

        assertTrue(JobServer.take("chat/unpin").body.readUtf8().contains("m1"))
        JobServer.waitFor { listed(activity).isEmpty() }
        assertEquals(emptyList<String>(), listed(activity))
        assertEquals(PinActivity.MODE_NONE, activity.actionMode)
    }

    /** A pinned message's photo tapped in the list opens the full-screen pager on it, over the message's photos. */
    @Test
    fun aTappedPinnedPhotoOpensThePagerOnIt() {
        val photos = listOf("p-a", "p-b").map { ResultMedia(_type = "image", mediaRefKey = it, sessionId = "s1", msgReferenceKey = "r1") }
        val activity = openPinned(photos)
        // What the photo row's tap hands on (BaseMediaViewHolder.onClick): the message key and the photo.
        activity.viewModel.presenter.onMediaAction!!.invoke("r1", photos[1])
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.supportFragmentManager.findFragmentByTag("tag_pin_media_preview") as DialogFullMediaPager
        assertEquals(listOf("p-a", "p-b"), pager.mediaList.map { it.mediaRefKey })
        assertEquals(1, pager.binding.pager.currentItem)
    }

    /** Photos [keys] (p-a and p-b) of m[m] (m1), with a picture each. */
    private fun twoPhotos(m: String = "1", keys: List<String> = listOf("p-a", "p-b")): List<ResultMedia> {
        val png = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "pin.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        return keys.mapIndexed { at, key -> ResultMedia(_type = "image", mediaRefKey = key, sessionId = "s1", msgReferenceKey = "r$m", msgId = "m$m", msgSenderId = "u2", indexMedia = at).apply { imageMedium = png } }
    }

    /** Photo [at] of m1's row in the list, once it is shown. */
    private fun photo(activity: PinActivity, at: Int): View {
        val list = activity.binding.list
        fun photo() = (0 until activity.viewModel.presenter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it)
            ?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_multiple_image_items)?.getChildAt(at) }
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); photo() != null })
        return photo()!!
    }

    /** Taps the selection bar's button that shows [word] (the confirm shows its mode's word). */
    private fun tapWord(activity: PinActivity, word: String) =
        activity.binding.emptyState.let { listOf(it.primaryText, it.secondaryText) }.single { it.text.toString() == word }.tapShown()

    /**
     * From the pinned list: the pager's Share on photo 2 of a pinned two-photo message opens the share dialog with that one photo (it opened another pager).
     * The pager names the message's sender (the name was empty, 0dp).
     */
    @Test
    fun thePagersShareOpensTheShareDialogWithThatPhoto() {
        val activity = openPinned(twoPhotos(), sender = "u2")
        photo(activity, 1).tapShown()
        fun pager() = activity.supportFragmentManager.findFragmentByTag("tag_pin_media_preview") as? DialogFullMediaPager
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); pager()?.view != null && pager()!!.mediaList.getOrNull(pager()!!.binding.pager.currentItem)?.mediaRefKey == "p-b" })
        assertEquals("Ann", pager()!!.binding.textTwo.text.toString())

        pager()!!.binding.frameThree.tapShown()
        activity.supportFragmentManager.executePendingTransactions()
        val shared = activity.supportFragmentManager.findFragmentByTag("dialog_share_with_contact")?.arguments.toString()
        assertTrue(shared, shared.contains("p-b") && !shared.contains("p-a"))
    }

    /**
     * With two pins, a tap on the chat room's pin bar's list button opens the pinned list (the button had no image, 0dp high).
     * The bar's pinned text reads: its colour differs from the bar's drawn beside it (white on white, the bar had no background).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun thePinBarsListButtonOpensThePinnedList() {
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1", "m2"), user = Member(id = "u2")).apply { sessionType = SessionType.CHAT }
        JobServer.store(room, *listOf("m1", "m2").map { MessageContent(sessionId = "s1", messageId = it, referenceKey = "r-$it", content = "pin $it", _status = "SENT_COMPLETE").apply { isPin = true } }.toTypedArray())
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val bar = (activity.supportFragmentManager.findFragmentByTag("CHAT") as gochat.thai.app.presentation.chatroom.ChatRoomFragment).binding.pinMessageLayout
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); bar.pinMessages.size == 2 })
        val text = bar.binding.tvPinMessage
        val drawn = StartHarness.drawn(activity.window.decorView)
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        assertNotEquals(text.currentTextColor, drawn.getPixel(at[0] + text.width + 2, at[1] + text.height / 2))
        bar.binding.lnPinList.tapShown()
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(PinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * From the chat room: Delete for me on photo 2 of a pinned two-photo message in the pinned list leaves the
     * message with photo 1, in the list and back in the room (the list dropped the message, the room kept both photos).
     */
    @Test
    fun deletingForMeOnePhotoOfAPinnedMessageLeavesTheOtherInTheListAndTheRoom() {
        val png = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "pin.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        val photos = listOf("p-a", "p-b").mapIndexed { at, key -> ResultMedia(_type = "image", mediaRefKey = key, sessionId = "s1", msgReferenceKey = "r-m1", msgId = "m1", indexMedia = at).apply { id = key; imageMedium = png } }
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1", "m2"), user = Member(id = "u2")).apply { sessionType = SessionType.CHAT }
        JobServer.store(room, User(id = "u2", displayName = "Ann"),
            MessageContent(sessionId = "s1", messageId = "m1", referenceKey = "r-m1", _status = "SENT_COMPLETE", senderId = "u2", _contentType = "IMAGE", media = RealmList(*photos.toTypedArray())).apply { isPin = true },
            MessageContent(sessionId = "s1", messageId = "m2", referenceKey = "r-m2", content = "pin m2", _status = "SENT_COMPLETE").apply { isPin = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val chatRoom = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val chat = chatRoom.supportFragmentManager.findFragmentByTag("CHAT") as gochat.thai.app.presentation.chatroom.ChatRoomFragment
        fun roomPhotos() = chat.viewModel.adapter.items.firstOrNull { it.messageContent?.messageId == "m1" }?.messageContent?.media?.map { it.mediaRefKey }
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); chat.binding.pinMessageLayout.pinMessages.size == 2 && roomPhotos() == listOf("p-a", "p-b") })
        val (opened, activity) = openListFromRoom(chatRoom, chat.binding.pinMessageLayout)
        val list = activity.binding.list
        fun holder() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as? MessageViewHolder<*> }.firstOrNull { it?.item?.messageContent?.messageId == "m1" }
        fun photo() = holder()?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_multiple_image_items)?.getChildAt(1)
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); photo() != null })
        photo()!!.tapShown(long = true)
        val rows = holder()!!.popupMenu!!.contentView as LinearLayout
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == activity.getString(R.string.popup_delete) }.tapShown()
        activity.binding.emptyState.secondaryText.tapShown()
        activity.supportFragmentManager.executePendingTransactions()
        (activity.supportFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog).binding.lnDeleteForMe.tapShown()

        assertTrue(JobServer.waitFor { JobServer.find(ResultMedia::class.java, "mediaRefKey", "p-b")?.isDelete == true })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("p-a"), activity.viewModel.presenter.items.firstOrNull { it.messageContent?.messageId == "m1" }?.messageContent?.media?.map { it.mediaRefKey })
        activity.binding.toolbar.binding.footerLayout.tapShown()
        shadowOf(chatRoom).receiveResult(opened, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        JobServer.waitFor(3_000) { shadowOf(Looper.getMainLooper()).idle(); roomPhotos() == listOf("p-a") }
        assertEquals(listOf("p-a"), roomPhotos())
    }

    /** The chat room's pin bar's list button: the pinned list it opens (and the intent that opened it). */
    private fun openListFromRoom(chatRoom: ChatRoomActivity, bar: gochat.thai.app.presentation.customview.pin_message.PinMessageLayout): Pair<Intent, PinActivity> {
        bar.binding.lnPinList.tapShown()
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); shadowOf(chatRoom).peekNextStartedActivity() != null })
        val opened = shadowOf(chatRoom).nextStartedActivity
        val activity = Robolectric.buildActivity(PinActivity::class.java, opened).setup().get()
        JobServer.waitFor { listed(activity).isNotEmpty() }
        return opened to activity
    }

    /**
     * From the chat room: Delete for me of two whole pinned two-photo messages (both photos ticked) in one
     * visit of the pinned list; back in the room both rows are gone (both stayed) and the pin bar and the next visit's list
     * keep only the other pins (the deleted ones came back).
     */
    @Test
    fun wholeMessagesDeletedForMeInThePinnedListLeaveTheRoomAndTheList() {
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1", "m2", "m3", "m4"), user = Member(id = "u2")).apply { sessionType = SessionType.CHAT }
        JobServer.store(room, User(id = "u2", displayName = "Ann"), *listOf("1" to listOf("p-a", "p-b"), "2" to listOf("p-c", "p-d")).map { (m, keys) ->
            MessageContent(sessionId = "s1", messageId = "m$m", referenceKey = "r$m", _status = "SENT_COMPLETE", senderId = "u2", _contentType = "IMAGE", createTime = Date(m.toLong() * 1000),
                media = RealmList(*twoPhotos(m, keys).toTypedArray())) }.toTypedArray(),
            *listOf("3", "4").map { MessageContent(sessionId = "s1", messageId = "m$it", referenceKey = "r$it", content = "pin $it", _status = "SENT_COMPLETE", createTime = Date(it.toLong() * 1000)) }.toTypedArray())
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val chatRoom = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val chat = chatRoom.supportFragmentManager.findFragmentByTag("CHAT") as gochat.thai.app.presentation.chatroom.ChatRoomFragment
        val bar = chat.binding.pinMessageLayout
        fun rows() = chat.viewModel.adapter.items.mapNotNull { it.messageContent?.messageId }
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); bar.pinMessages.size == 4 && rows().containsAll(listOf("m1", "m2")) })
        val (opened, activity) = openListFromRoom(chatRoom, bar)
        for (m in listOf("m1", "m2")) {
            photo(activity, 0).tapShown(long = true)
            val menu = activity.popupInfo!!.first!!.contentView as LinearLayout
            (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.first { it.text == activity.getString(R.string.popup_delete) }.tapShown()
            photo(activity, 1).tapShown()
            tapWord(activity, activity.getString(R.string.def_chat_room_049))
            activity.supportFragmentManager.executePendingTransactions()
            (activity.supportFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog).binding.lnDeleteForMe.tapShown()
            assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); m !in listed(activity) })
        }
        activity.binding.toolbar.binding.footerLayout.tapShown()
        shadowOf(chatRoom).receiveResult(opened, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        JobServer.waitFor(3_000) { shadowOf(Looper.getMainLooper()).idle(); "m1" !in rows() && "m2" !in rows() && bar.pinMessages.size == 2 }
        assertEquals(listOf("m3", "m4"), rows().filter { it in listOf("m1", "m2", "m3", "m4") })
        assertEquals(listOf("m3", "m4"), bar.pinMessages.map { it.messageId })
        assertEquals(listOf("m3", "m4"), listed(openListFromRoom(chatRoom, bar).second))
    }

    /** Opens m1's message popup in the list (as its long press does) and taps the row [label]. */
    private fun popupRow(activity: PinActivity, label: Int) {
        val list = activity.binding.list
        fun holder() = (0 until activity.viewModel.presenter.itemCount).firstNotNullOfOrNull { at ->
            (list.findViewHolderForAdapterPosition(at) as? MessageViewHolder<*>)?.takeIf { it.item?.messageContent?.messageId == "m1" }
        }
        list.scrollToPosition(activity.viewModel.presenter.items.indexOfFirst { it.messageContent?.messageId == "m1" })
        assertTrue(JobServer.waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); holder() != null })
        val row = holder()!!
        row.showPopupMenu(row.itemView)
        val rows = row.popupMenu!!.contentView as LinearLayout
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == activity.getString(label) }.performClick()
    }

    /** The popup's Delete row selects m1 for deleting; the confirm button opens the delete dialog. */
    private fun openDeleteDialog(activity: PinActivity): DeleteMessageOptionsMenuDialog {
        popupRow(activity, R.string.popup_delete)
        assertEquals("1", activity.binding.toolbar.title)
        tapWord(activity, activity.getString(R.string.def_chat_room_049))
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog
    }

    /** The delete dialog names the chat's other party; deleting for me hands the deleted message back to the chat room. */
    @Test
    fun theDeleteDialogNamesTheOtherPartyAndTheDeletedMessageGoesBackToTheChat() {
        val activity = openPinned()
        val dialog = openDeleteDialog(activity)
        assertEquals("Ann", dialog.displayName)
        dialog.binding.lnDeleteForMe.performClick()
        assertEquals(emptyList<String>(), listed(activity))
        activity.binding.toolbar.navigationOnClickListener!!.onClick(activity.binding.toolbar)
        val content = ImageUtils.gson.fromJson(shadowOf(activity).resultIntent.getStringExtra("extra_pin_content"), PinContent::class.java)
        assertEquals(listOf("m1"), content.msgDeleteOnPin.map { it.messageId })
    }

    /**
     * Own message in a one-to-one chat: the dialog offers the delete for me and the friend, which asks the
     * server to delete the message (chat/delete, as the chat room does) and then deletes it here.
     */
    @Test
    fun deletingForMeAndTheFriendDeletesTheMessageOnTheServerAndHere() {
        val activity = openPinned()
        val friendRow = openDeleteDialog(activity).binding.lnDeleteForMeAndFriend
        assertEquals(View.VISIBLE, friendRow.visibility)
        JobServer.answerData("chat/delete", """{"sessionId":"s1"}""")
        friendRow.performClick()
        assertTrue(JobServer.take("chat/delete").body.readUtf8().contains("m1"))
        JobServer.waitFor { listed(activity).isEmpty() }
        assertEquals(emptyList<String>(), listed(activity))
    }

    /** Ann's message: the dialog offers only the delete for me (the callers' DELETE_FOR_ME_ONLY). */
    @Test
    fun theOtherPartysMessageCanOnlyBeDeletedForMe() {
        val binding = openDeleteDialog(openPinned(sender = "u2")).binding
        assertEquals(View.VISIBLE, binding.lnDeleteForMe.visibility)
        assertEquals(View.GONE, binding.lnDeleteForMeAndFriend.visibility)
        assertEquals(View.GONE, binding.lnDeleteForMeAndEveryone.visibility)
    }

    /** A share of the pinned messages from the list (the share dialog's event) shows the sent-to snackbar. */
    @Test
    fun aShareFromTheListShowsTheSentSnackbar() {
        val activity = openPinned()
        EventBus.post(ShareMessagesEvent(listOf(Room(sessionId = "g1", groupName = "Team").apply { sessionType = SessionType.GROUP }), true))
        // The event reaches the screen's view model first (alertLiveData), then the snackbar shows.
        assertTrue(JobServer.waitFor { activity.viewModel.alertLiveData.value?.rooms?.map { it.sessionId } == listOf("g1") })
        fun shown() = activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        JobServer.waitFor { shown() != null }
        assertEquals("chat_room_dialog_02", shown())
    }

    /** The popup's Share row selects m1 for sharing; the confirm button opens the share dialog with it. */
    @Test
    fun thePopupsShareRowThenTheConfirmButtonOpensTheShareDialog() {
        val activity = openPinned()
        popupRow(activity, R.string.popup_share)
        activity.binding.emptyState.secondaryText.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_share_with_contact")
        assertTrue(dialog?.arguments.toString().contains("m1"))
    }

    /** A long press on photo 1 of a pinned two-photo message, Share, and the confirm (its word) share only that photo (both went). */
    @Test
    fun onlyTheTickedPhotoOfAPinnedTwoPhotoMessageIsShared() {
        val activity = openPinned(twoPhotos())
        photo(activity, 0).tapShown(long = true)
        val rows = activity.popupInfo!!.first!!.contentView as LinearLayout
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == activity.getString(R.string.popup_share) }.tapShown()
        tapWord(activity, activity.getString(R.string.def_chat_room_050))
        activity.supportFragmentManager.executePendingTransactions()
        val shared = activity.supportFragmentManager.findFragmentByTag("dialog_share_with_contact")?.arguments.toString()
        assertTrue(shared, shared.contains("p-a") && !shared.contains("p-b"))
    }

    /**
     * A listed pinned message's popup offers Unpin (not Pin), which selects it for unpinning; a tap on it in
     * the selection lets it go, and the toolbar's count follows.
     */
    @Test
    fun thePopupsUnpinRowSelectsTheMessageAndTheCountFollowsTaps() {
        val activity = openPinned()
        popupRow(activity, R.string.popup_unpin)
        assertEquals(PinActivity.MODE_UNPIN, activity.actionMode)
        assertEquals("1", activity.binding.toolbar.title)
        val adapter = activity.viewModel.presenter
        ChatMessageAdapter.handleMessageClick(adapter, adapter.items.first { it.messageContent?.messageId == "m1" })
        assertEquals("0", activity.binding.toolbar.title)
    }

    /** Deleting the photo for me in the pager opened from the pinned list deletes its message on the device (marked deleted) and lists it no more. */
    @Test
    fun thePagersDeleteRemovesTheStoredMessage() {
        val photo = ResultMedia(_type = "image", mediaRefKey = "p-a", sessionId = "s1", msgReferenceKey = "r1", msgId = "m1")
        val activity = openPinned(listOf(photo))
        activity.viewModel.presenter.onMediaAction!!.invoke("r1", photo)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.supportFragmentManager.findFragmentByTag("tag_pin_media_preview") as DialogFullMediaPager
        JobServer.waitFor { pager.mediaList.isNotEmpty() }

        pager.binding.frameOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (pager.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog)
            .binding.lnDeleteForMe.performClick()

        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "messageId", "m1")?.isDelete == true })
        assertEquals(emptyList<String>(), listed(activity))
    }

    @Test
    fun cancelLeavesTheSelection() {
        val activity = openPinned()
        activity.toggleSelectMode()
        activity.binding.emptyState.primaryText.performClick()
        assertEquals(PinActivity.MODE_NONE, activity.actionMode)
    }

    @Test
    fun backAnswersTheCallerWithThePinContent() {
        val activity = openPinned()
        activity.binding.toolbar.navigationOnClickListener!!.onClick(activity.binding.toolbar)
        assertEquals(76, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("extra_pin_content"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePagersGoToRoomEventOfThisRoomOpensTheOtherRoom() {
        val activity = openPinned()
        EventBus.post(MessageUiEvent(null, null, null, null, Room(sessionId = "s2"), "s1", MediaAction.GOTO_SHARE_ROOM, true))
        JobServer.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ChatRoomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aDeletedRoomClosesTheScreen() {
        val activity = openPinned()
        activity.viewModel.onRoomEvent(ChatRoomEffect2.RoomUpdate(Room(sessionId = "s1"), RoomUpdateType.DELETE))
        JobServer.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** The chat room's pin bar shows the pinned photo at a thumbnail's size (it was 1x1 dp). */
    @Test
    fun thePinBarShowsThePinnedPhotoAsAThumbnail() {
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1"), user = Member(id = "u2")).apply { sessionType = SessionType.CHAT }
        JobServer.store(room, User(id = "u2", displayName = "Ann"), MessageContent(sessionId = "s1", messageId = "m1", referenceKey = "r1", _status = "SENT_COMPLETE", senderId = "u2",
            _contentType = "IMAGE", media = RealmList(*twoPhotos().map { it.apply { imageThumbnail = imageMedium } }.toTypedArray())).apply { isPin = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().visible().get()
        val bar = (activity.supportFragmentManager.findFragmentByTag("CHAT") as gochat.thai.app.presentation.chatroom.ChatRoomFragment).binding.pinMessageLayout
        val photo = bar.binding.ivPinMedia
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); photo.isShown && photo.drawable != null })
        val dp = activity.resources.displayMetrics.density
        assertTrue("pinned photo ${photo.width}x${photo.height}", listOf(photo.width, photo.height).all { it in (32 * dp).toInt()..(96 * dp).toInt() })
    }

    /** With one pin, the chat room's pin bar shows its close, and a tap on it hides the bar (it was 0x0). */
    @Test
    fun thePinBarsCloseHidesTheBar() {
        val room = Room(sessionId = "s1", pinMessage = RealmList("m1"), user = Member(id = "u2")).apply { sessionType = SessionType.CHAT }
        JobServer.store(room, MessageContent(sessionId = "s1", messageId = "m1", referenceKey = "r-m1", content = "pin m1", _status = "SENT_COMPLETE").apply { isPin = true })
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        val bar = (activity.supportFragmentManager.findFragmentByTag("CHAT") as gochat.thai.app.presentation.chatroom.ChatRoomFragment).binding.pinMessageLayout
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); bar.pinMessages.size == 1 && bar.isShown && bar.binding.lnClose.visibility == View.VISIBLE })
        bar.binding.lnClose.tapShown()
        assertEquals(View.GONE, bar.visibility)
    }
}
