package gochat.thai.app.presentation.dialog.dialog_preview

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Environment
import app.network.NetworkConfig
import java.io.File
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.callback.ImageUtils
import app.callback.showMediaPreview
import app.chatroom.adapter.ChatItemFactory
import app.chat.MessageEventData
import app.ui.formatDateTime
import app.event.EventBus
import app.event.MessageEventUpdate
import enums.DeleteAction
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.rvMessages
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog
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

/**
 * Previewing a message's media full screen: the pager opened from a chat on a
 * message's photo lists the room's stored photos and videos, older ones before it, and stays on
 * the opened one.
 */
@RunWith(RobolectricTestRunner::class)
class FullMediaPagerTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun media(key: String, session: String, time: Long) = ResultMedia(
        _type = "image", mediaRefKey = key, sessionId = session, msgReferenceKey = "ref-$key", msgTimeStamp = time, indexMedia = 0
    )

    /** A one-video message [ref] of [sender] in [session], its picture [png]. */
    private fun videoMessage(session: String, ref: String, sender: String, time: Long, png: String) = MessageContent(sessionId = session, messageId = "m-$ref", senderId = sender, referenceKey = ref, _contentType = "VIDEO",
        media = RealmList(media("$ref-v", session, time).apply { _type = "video"; msgId = "m-$ref"; msgReferenceKey = ref; msgSenderId = sender; imageThumbnail = png; fileSource = "https://example.invalid/$ref.mp4" }))

    /** The chat room of a one-to-one [session] opened and shown, with [messages] stored and in its list. */
    private fun openChat(session: String, vararg messages: MessageContent): ChatRoomFragment {
        val room = Room().apply { sessionId = session; sessionType = SessionType.CHAT }
        JobServer.store(room, *messages)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().visible().get()
        return (activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment)
            .also { chat -> chat.viewModel.adapter.addMessages(messages.flatMap { ChatItemFactory.createItems(it) }) }
    }

    /**
     * Opening from a chat: a tap on a photo in the chat room opens the pager over the room's three
     * photos (older ones put before it, newer ones loaded once it is the last page, another room's left out),
     * on the tapped one.
     */
    @Test
    fun aPhotoTappedInTheChatRoomPagesThroughTheRoomsPhotos() {
        val room = Room().apply { sessionId = "p1"; sessionType = SessionType.CHAT }
        val photos = listOf(media("p-a", "p1", 1000), media("p-b", "p1", 2000), media("p-c", "p1", 3000))
        JobServer.store(room, media("q-x", "q2", 1500), *photos.toTypedArray())
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment

        // What the photo row's tap hands on (BaseMediaViewHolder.onClick): the message key and the photo.
        chat.viewModel.adapter.onMediaAction!!.invoke("ref-p-b", photos[1])
        shadowOf(Looper.getMainLooper()).idle()

        val pager = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as DialogFullMediaPager
        JobServer.waitFor { pager.mediaList.size == 3 }
        assertEquals(listOf("p-a", "p-b", "p-c"), pager.mediaList.map { it.mediaRefKey })
        assertEquals(1, pager.binding.pager.currentItem)
        pager.binding.pager.setCurrentItem(2, false)
        assertEquals("p-c", pager.viewModel.selectedMedia?.mediaRefKey)
    }

    /**
     * Deleting: the delete button asks how to delete; "for me and friend" on one's own media
     * deletes its message on the server (chat/delete) and closes the pager.
     */
    @Test
    fun deleteAsksThenDeletesTheMessageOnTheServer() {
        UserInstance.getInstance().getPreference().saveUserId("me")
        JobServer.answer("chat/delete", """{"statusCode":200,"data":{"sessionId":"d1"}}""")
        val mine = media("d-a", "d1", 1000).apply { msgId = "m-d"; user = User(id = "me") }
        JobServer.store(
            Room().apply { sessionId = "d1"; sessionType = SessionType.CHAT },
            MessageContent(sessionId = "d1", messageId = "m-d", referenceKey = "ref-d-a", _contentType = "IMAGE"), mine
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = activity.supportFragmentManager.showMediaPreview("d1", "m-d", mine, true)
        shadowOf(Looper.getMainLooper()).idle()

        pager.binding.frameOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = pager.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog
        ask.binding.lnDeleteForMeAndFriend.performClick()

        val sent = JSONObject(JobServer.take("chat/delete").body.readUtf8())
        assertEquals("d1", sent.getString("sessionId"))
        assertEquals("m-d", sent.getJSONArray("messages").getJSONObject(0).getString("messageId"))
        assertTrue(JobServer.waitFor { !pager.isAdded })
    }

    /**
     * Deleting from a chat: deleting the photo for me in the pager opened from the chat room
     * (the pager hands it back, MessageUIActionHandler) removes its message from the room's list and marks its stored copy deleted.
     */
    @Test
    fun deletingThePhotoForMeInThePagerRemovesItsMessageFromTheChatRoom() {
        val room = Room().apply { sessionId = "x1"; sessionType = SessionType.CHAT }
        val photo = media("x-a", "x1", 1000).apply { msgId = "m-x"; user = User(id = "friend") }
        val message = MessageContent(sessionId = "x1", messageId = "m-x", referenceKey = "ref-x-a", _contentType = "IMAGE", media = RealmList(photo))
        JobServer.store(room, message)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(message))
        chat.viewModel.adapter.onMediaAction!!.invoke("ref-x-a", photo)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as DialogFullMediaPager
        JobServer.waitFor { pager.mediaList.isNotEmpty() }

        pager.binding.frameOne.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = pager.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog
        ask.binding.lnDeleteForMe.performClick()

        assertTrue(JobServer.waitFor { chat.viewModel.adapter.getIndexOfFirstByRefKey("ref-x-a") == -1 })
        assertEquals(true, JobServer.find(MessageContent::class.java, "referenceKey", "ref-x-a")?.isDelete)
    }

    /**
     * From a chat: in the pager opened on photo 2 of a two-photo message, the sender's row goes to the message
     * (the pager closes), and Share opens the share dialog with that one photo; the chat room read the pager's
     * actions under other names and did neither.
     */
    @Test
    fun thePagersSenderRowAndShareActInTheChatRoom() {
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "v.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        val photos = (1..2).map { media("v-$it", "v1", 1000L + it).apply { id = "md-v$it"; msgId = "m-v"; msgReferenceKey = "ref-v"; indexMedia = it; imageMedium = png } }
        val chat = openChat("v1", MessageContent(sessionId = "v1", messageId = "m-v", referenceKey = "ref-v", _contentType = "IMAGE", media = RealmList(*photos.toTypedArray())))
        fun photo2() = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { chat.binding.rvMessages.findViewHolderForAdapterPosition(it)
            ?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.snocko.goochat.R.id.rv_multiple_image_items)?.getChildAt(1) }
        fun openPager(): DialogFullMediaPager {
            assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); photo2() != null })
            photo2()!!.tapShown()
            fun pager() = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as? DialogFullMediaPager
            assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); pager()?.view != null && pager()!!.mediaList.getOrNull(pager()!!.binding.pager.currentItem)?.mediaRefKey == "v-2" })
            return pager()!!
        }

        val first = openPager()
        first.binding.linearFive.tapShown()
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); !first.isAdded })
        openPager().binding.frameThree.tapShown()
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); chat.childFragmentManager.findFragmentByTag("dialog_share_with_contact") != null })
        val shared = chat.childFragmentManager.findFragmentByTag("dialog_share_with_contact")!!.arguments.toString()
        assertTrue(shared, shared.contains("v-2") && !shared.contains("v-1"))
    }

    /**
     * One's own two-photo messages in a chat room: "w" (in the chat's list) and [others] (ref to time); a finger's tap on
     * photo [photo] (0 or 1) of "w" opens the viewer.
     */
    private fun openViewerOnW(photo: Int, vararg others: Pair<String, Long>): DialogFullMediaPager {
        UserInstance.getInstance().getPreference().saveUser(User(id = "me", displayName = "Me"))
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "w.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        fun message(ref: String, time: Long) = MessageContent(sessionId = "w1", messageId = "m-$ref", referenceKey = ref, _contentType = "IMAGE", media = RealmList(*(1..2).map {
            media("$ref-$it", "w1", time).apply { msgId = "m-$ref"; msgReferenceKey = ref; indexMedia = it; imageMedium = png; msgSenderId = "me"; msgCreateTime = java.util.Date(time) } }.toTypedArray()))
        val room = Room().apply { sessionId = "w1"; sessionType = SessionType.CHAT }
        val message = message("w", 1_700_000_060_000L)
        JobServer.store(room, message, *others.map { message(it.first, it.second) }.toTypedArray())
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().visible().get()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(message))
        fun shownPhoto() = chat.binding.rvMessages.findViewHolderForAdapterPosition(chat.viewModel.adapter.getIndexOfFirstByRefKey("w"))
            ?.itemView?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.snocko.goochat.R.id.rv_multiple_image_items)?.getChildAt(photo)
        assertTrue(JobServer.waitFor { shownPhoto() != null })
        shownPhoto()!!.tapShown()
        fun opened() = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as? DialogFullMediaPager
        assertTrue(JobServer.waitFor { opened()?.view != null })
        return opened()!!
    }

    /** A finger's swipe across the viewer's page, in its window: to the right (back), or to the left when [forward]. */
    private fun swipe(pager: DialogFullMediaPager, forward: Boolean) {
        val window = pager.dialog!!.window!!.decorView
        val at = IntArray(2).also { pager.binding.pager.getLocationInWindow(it) }
        val (w, y) = pager.binding.pager.width to at[1] + pager.binding.pager.height / 2f
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = android.view.MotionEvent.obtain(start, start + step * 10L, action, at[0] + w * (0.1f + 0.08f * (if (forward) 10 - step else step)), y, 0)
            .also { window.dispatchTouchEvent(it) }
        touch(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
        touch(android.view.MotionEvent.ACTION_UP, 10)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /**
     * One's own two-photo message: the viewer opened on photo 2 shows the page's sender, time and place; Delete offers
     * "for me and friend" (the pages' media had no user); swipes back reach photo 1, then the older message's photos in their order
     * (photo 1 had no page, and a set came photo 2 first).
     */
    @Test
    fun theViewerOnPhoto2ShowsItsSenderRowAndSwipesBackThroughItsSet() {
        val pager = openViewerOnW(1, "o" to 1_700_000_000_000L)
        fun shown() = with(pager.binding) { listOf(pager.mediaList[pager.binding.pager.currentItem].mediaRefKey, textTwo.text, textFour.text, textOne.text).joinToString(" ") }
        fun time(ms: Long) = java.util.Date(ms).formatDateTime()
        assertTrue(shown() + pager.mediaList.map { it.mediaRefKey } + pager.binding.pager.currentItem, JobServer.waitFor(5_000) { shown() == "w-2 Me ${time(1_700_000_060_000L)} 4/4" })

        pager.binding.frameOne.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = pager.childFragmentManager.findFragmentByTag("dialog_delete_message_options_menu") as DeleteMessageOptionsMenuDialog
        assertTrue(ask.binding.lnDeleteForMeAndFriend.isShown)
        @Suppress("DEPRECATION") ask.dialog!!.onBackPressed()

        val back = (1..3).map { swipe(pager, false); shown() }
        assertEquals(listOf("w-1 Me ${time(1_700_000_060_000L)} 3/4", "o-2 Me ${time(1_700_000_000_000L)} 2/4", "o-1 Me ${time(1_700_000_000_000L)} 1/4"), back)
    }

    /**
     * A two-photo message between two others: the viewer opened on photo 1 shows 3/6; swipes forward go through
     * photo 2, then the newer message's photos in their order (photo 2 had no page: the newer side took only later times).
     */
    @Test
    fun theViewerOnPhoto1SwipesForwardThroughItsSetThenTheNewerOne() {
        val pager = openViewerOnW(0, "o" to 1_700_000_000_000L, "n" to 1_700_000_120_000L)
        fun shown() = "${pager.mediaList[pager.binding.pager.currentItem].mediaRefKey} ${pager.binding.textOne.text}"
        val opened = JobServer.waitFor { shown() == "w-1 3/6" }
        assertTrue(shown() + pager.mediaList.map { it.mediaRefKey }, opened)
        val forward = (1..3).map { swipe(pager, true); shown() }
        assertEquals(pager.mediaList.map { it.mediaRefKey }.toString(), listOf("w-2 4/6", "n-1 5/6", "n-2 6/6"), forward)
    }

    /** Saving from the pager: with the gallery permissions given, Save writes the photo on screen to the device's Downloads. */
    @Test
    fun saveWritesThePhotoOnScreenOnceThePermissionIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        JobServer.answer("media/s-a.jpg", "photo-bytes")
        val room = Room().apply { sessionId = "p3"; sessionType = SessionType.CHAT }
        val photo = media("s-a", "p3", 1000).apply {
            imageSource = System.getProperty(NetworkConfig.SERVER_URL_PROPERTY) + "app/v1/media/s-a.jpg"; fileName = "s-a.jpg"
        }
        JobServer.store(room, photo)
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        chat.viewModel.adapter.onMediaAction!!.invoke("ref-s-a", photo)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as DialogFullMediaPager
        JobServer.waitFor { pager.mediaList.size == 1 }

        // A permission request an earlier test left open (its DexterActivity never ran) would make Dexter refuse this one.
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        pager.binding.frameTwo.performClick()
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "s-a.jpg")
        try {
            assertTrue(JobServer.waitFor { saved.exists() && saved.readText() == "photo-bytes" })
        } finally {
            saved.delete()
        }
    }

    /**
     * After the process died: the pager a pinned message or a note opens (newInstance with their preview) comes back from its
     * arguments gone through a parcel, over the preview's photos (reading the preview's list back threw ClassCastException).
     */
    @Test
    fun aPagerOverAPreviewComesBackFromItsParcelledArguments() {
        val photos = listOf(media("r-a", "r1", 1000), media("r-b", "r1", 2000))
        val args = DialogFullMediaPager.newInstance(photos[1], app.mediapreview.MediaPreview(null, null, RealmList(*photos.toTypedArray())), 1).requireArguments()
        val parcel = android.os.Parcel.obtain().apply { args.writeToParcel(this, 0); setDataPosition(0) }
        val restored = DialogFullMediaPager().apply { arguments = android.os.Bundle.CREATOR.createFromParcel(parcel).also { it.classLoader = javaClass.classLoader } }
        parcel.recycle()
        restored.show(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager, "tag_pin_media_preview")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("r-a", "r-b"), restored.mediaList.map { it.mediaRefKey })
    }

    /** Deleting elsewhere: the shown media's deletion in the chat (MessageEventUpdate) closes the pager. */
    @Test
    fun mediaDeletedElsewhereClosesThePager() {
        val shown = media("e-a", "e1", 1000).apply { id = "md-a" }
        JobServer.store(shown)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = activity.supportFragmentManager.showMediaPreview("e1", "m-e", shown, true)
        shadowOf(Looper.getMainLooper()).idle()

        EventBus.post(MessageEventUpdate("e1", mutableListOf(MessageEventData("e1", DeleteAction.DELETE_MEDIA, MessageContent(), listOf("md-a")))))

        assertTrue(JobServer.waitFor { !pager.isAdded })
    }

    /**
     * One video: a friend's and one's own one-video message show the video's picture in their rows,
     * with a size, and a finger's tap on it opens the viewer on that video (the rows had a 0-high picture and frame).
     */
    @Test
    fun aOneVideoRowShowsItsPictureAndATapOpensTheViewerOnThatVideo() {
        UserInstance.getInstance().getPreference().saveUser(User(id = "me", displayName = "Me"))
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "t.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        val messages = listOf(videoMessage("t1", "got", "friend", 1000, png), videoMessage("t1", "sent", "me", 2000, png))
        val chat = openChat("t1", *messages.toTypedArray())
        val opened = messages.map { m ->
            fun row() = chat.viewModel.adapter.getIndexOfFirstByRefKey(m.referenceKey!!).let { chat.binding.rvMessages.scrollToPosition(it); chat.binding.rvMessages.findViewHolderForAdapterPosition(it)?.itemView }
            fun picture() = row()?.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.iv_image)
            val shown = JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); picture()?.let { it.isShown && it.width > 0 && it.height > 0 && it.drawable != null } == true }
            assertTrue("${m.referenceKey}'s picture: ${picture()?.let { "${it.width}x${it.height}, ${it.drawable}" }}", shown)
            row()!!.findViewById<android.view.View>(com.snocko.goochat.R.id.frm_image)!!.tapShown()
            fun pager() = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as? DialogFullMediaPager
            JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); pager()?.view != null && pager()!!.mediaList.isNotEmpty() }
            pager()?.let { it.mediaList.getOrNull(it.binding.pager.currentItem)?.mediaRefKey.also { _ -> it.dismissNow() } }
        }
        assertEquals(listOf("got-v", "sent-v"), opened)
    }

    /**
     * The viewer's video page: the viewer opened by a finger's tap on a video row shows the video's picture and a play
     * button, both with a size and a picture, and a tap on the play button hides the overlay and starts the player (the page was
     * black: its picture 1x0, its play button 0x0 with no picture).
     */
    @Test
    fun theViewersVideoPageShowsItsPictureAndItsPlayButtonPlays() {
        val png = File(RuntimeEnvironment.getApplication().cacheDir, "y.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGM4YWMDRww4OQArRg8Bc3oMDAAAAABJRU5ErkJggg==")) }.path
        val chat = openChat("y1", videoMessage("y1", "y", "friend", 1000, png))
        fun row() = chat.binding.rvMessages.findViewHolderForAdapterPosition(chat.viewModel.adapter.getIndexOfFirstByRefKey("y"))?.itemView
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); row() != null })
        row()!!.findViewById<android.view.View>(com.snocko.goochat.R.id.frm_image)!!.tapShown()
        fun pager() = chat.childFragmentManager.findFragmentByTag("tag_media_preview") as? DialogFullMediaPager
        fun page() = pager()?.binding?.pager?.let { (it.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(it.currentItem) } as? app.mediapreview.PlayerViewHolder
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); page()?.media?.mediaRefKey == "y-v" })
        val page = page()!!.dataBinding

        fun shows(v: android.widget.ImageView) = "${v.width}x${v.height}, shown: ${v.isShown}, ${v.drawable}"
        val pictured = JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); with(page.ivImagePreview) { isShown && width > 0 && height > 0 && drawable is android.graphics.drawable.BitmapDrawable } }
        assertTrue("the video's picture: " + shows(page.ivImagePreview), pictured)
        assertTrue("the play button: " + shows(page.thumbnail), page.thumbnail.isShown && page.thumbnail.width > 0 && page.thumbnail.height > 0 && page.thumbnail.drawable != null)
        page.thumbnail.tapShown()
        shadowOf(Looper.getMainLooper()).idle()

        val player = page.playerView.player!!
        assertTrue("the player plays: ${player.playWhenReady}", player.playWhenReady)
        assertTrue("the overlay is hidden", !page.frmPlayMedia.isShown)
    }
}
