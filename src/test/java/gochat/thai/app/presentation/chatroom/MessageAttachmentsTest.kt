package gochat.thai.app.presentation.chatroom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callback.ImageUtils
import app.chat.file.FileMessageHolder
import app.chat.listeners.StickerRowViewHolder
import app.chat.model.OtherMessageType
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.chat.model.MenuOptionType
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity
import gochat.thai.app.start.galleryHolds
import gochat.thai.app.start.tapShown
import app.chatroom.adapter.ChatItemFactory
import app.databinding.tvRight
import com.snocko.goochat.R
import enums.ContentType
import enums.MessageStatus
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.MsgAlbum
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import io.realm.RealmList
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.dialog.dialog_sticker.StickerDetailsDialog
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import gochat.thai.app.start.tapShown
import org.robolectric.annotation.Config
import jp.AlbumMessageHolder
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
import java.io.File

/** Sending a file, a sticker message opening its package, an album in a message opening it, and File and Contact from "+", in the chat room. */
@RunWith(RobolectricTestRunner::class)
class MessageAttachmentsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    @After
    fun closeWindows() = StartHarness.closeWindows()

    private fun open(): ChatRoomFragment {
        val room = Room().apply { sessionId = "c-7"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-7")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
    }

    /** Opens the chat with [message] in its list and returns the list's holder of it. */
    private inline fun <reified H : RecyclerView.ViewHolder> holderOf(chat: ChatRoomFragment, message: MessageContent): H {
        val list = chat.binding.rvMessages
        var holder: H? = null
        assertTrue(JobServer.waitFor {
            // The room's first page (from the store) may land after the add and replace the list: added again then.
            if (chat.viewModel.adapter.indexOfMessageId(message.messageId) < 0) chat.viewModel.adapter.addMessages(ChatItemFactory.createItems(message))
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            holder = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? H }
            holder != null
        })
        return holder!!
    }

    /** A tap on an album message opens the album's detail screen from the chat room. */
    @Test
    fun albumInAMessageOpensTheAlbumDetail() {
        val chat = open()
        val message = MessageContent(sessionId = "c-7", messageId = "m-a", referenceKey = "r-a", _status = "SENT_COMPLETE").apply { contentType = ContentType.ALBUM }
        message.album = MsgAlbum(sessionId = "c-7", albumId = "al-1", albumName = "trip")
        holderOf<AlbumMessageHolder<*>>(chat, message).handleClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(chat.requireActivity()).nextStartedActivity
        assertEquals(AlbumDetailActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("key_is_from_chat_room", false))
        assertEquals("al-1", started.getParcelableExtra<gochat.thai.app.data.entity.realm.Album>("key_album")?.albumId)
    }

    /** A tap on a downloaded sticker in a message opens its package's detail. */
    @Test
    fun stickerInAMessageOpensItsPackage() {
        val chat = open()
        val message = MessageContent(sessionId = "c-7", messageId = "m-s", referenceKey = "r-s", _status = "SENT_COMPLETE").apply { contentType = ContentType.STICKER }
        message.sticker = Sticker().apply { stickerId = "st-1"; packageId = "pk-1"; pathFile = "/sticker.png" }
        holderOf<StickerRowViewHolder>(chat, message).onStickerClick()
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idle(); chat.requireActivity().supportFragmentManager.findFragmentByTag("dialog_setting_sticker_download") != null })
        val dialog = chat.requireActivity().supportFragmentManager.findFragmentByTag("dialog_setting_sticker_download") as StickerDetailsDialog
        assertEquals("pk-1", dialog.packageId)
    }

    /** The shown view under [root] that holds the text [text], or null. */
    private fun labelled(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { labelled(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the bar's "+", then the other-menu button it shows, then the icon of [type] in the menu that opens. */
    private fun otherMenuItem(chat: ChatRoomFragment, type: OtherMessageType) {
        chat.binding.edtChat.findViewById<View>(R.id.btn_plush)!!.tapShown()
        chat.binding.edtChat.findViewById<View>(R.id.btn_other_menu)!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        val label = labelled(chat.binding.otherMenu, type.text)!!
        (label.parent as View).findViewById<View>(R.id.iv_icon)!!.tapShown()
    }

    /** Contact, reached from "+" in a 1:1 room, asks whom to share; Friends opens the friends to share. */
    @Test
    fun contactIsReachedFromThePlusButton() {
        val chat = open()
        otherMenuItem(chat, OtherMessageType.CONTACT)
        shadowOf(Looper.getMainLooper()).idle()
        val menu = chat.requireActivity().supportFragmentManager.findFragmentByTag("com.dialog.menu") as DialogFragment
        (labelled(menu.dialog!!.window!!.decorView, MenuOptionType.FRIENDS.text)!!.parent as View).tapShown()
        assertEquals(ShareContactsActivity::class.java.name, shadowOf(chat.requireActivity()).nextStartedActivity.component?.className)
        // "+" leaves the camera within reach
        assertTrue(chat.binding.edtChat.findViewById<View>(R.id.btn_camera)!!.isShown)
    }

    /** A file picked from the chat's file menu (from "+"), once confirmed, is saved as a pending FILE message and handed to the upload worker, which uploads it and sends it. */
    @Test
    fun aPickedFileIsUploadedAndSent() {
        JobServer.answer("chat/media/upload", """{"statusCode":200,"data":{"id":"f-1","type":"FILE","fileName":"report.pdf"}}""")
        // the server's file rules (app settings): PDF files go as they are, unzipped
        AppSettingsCache.instance.getPrefs().preferences.edit().putString("key_file_config", """{"files":[{"fileExtension":"PDF","isZip":false}]}""").commit()
        JobServer.answer("chat/send", """{"statusCode":200,"data":[]}""")
        val chat = open()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "report.pdf").apply { writeText("a report") }
        otherMenuItem(chat, OtherMessageType.FILE)
        val picker = shadowOf(chat.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(chat.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        (chat.childFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage).binding.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = chat.viewModel.adapter.items.mapNotNull { it.messageContent }.single { it.contentType == ContentType.FILE }
        assertTrue(JobServer.waitFor { JobServer.find(MessageContent::class.java, "referenceKey", sent.referenceKey!!) != null })
        JobServer.runWork("worker_upload_media")
        JobServer.take("chat/media/upload")
        val body = JSONObject(JobServer.take("chat/send").body.readUtf8())
        assertEquals("c-7", body.getString("sessionId"))
        assertEquals("f-1", body.getJSONArray("media").getJSONObject(0).getString("id"))
    }

    /**
     * Sending a photo: the room's gallery button, the gallery permission not given yet, asks for it; granted, the picker
     * lists the gallery's photo; its tick keeps the sheet up, and Confirm sends it: uploaded, sent as IMAGE, its row sent.
     * The sent photo's row shows the picture, and a tap on it opens the viewer.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPhotoTickedInTheGalleryIsUploadedAndSent() {
        JobServer.answer("chat/media/upload", """{"statusCode":200,"data":{"id":"p-up","type":"IMAGE"}}""")
        JobServer.echo("chat/send")
        val app = RuntimeEnvironment.getApplication()
        // a real 1x1 PNG: the picker checks that a ticked photo decodes
        val photo = File(app.cacheDir, "gallery.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")) }
        galleryHolds(photo, 1, 1)
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // A permission request an earlier test left open (its DexterActivity never ran) would make Dexter refuse this one.
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val room = Room().apply { sessionId = "c-7"; sessionType = SessionType.CHAT; setUserInfo(Member(id = "u-7")) }
        // the room is stored, as one opened from the chat list is (unstored, the row stayed PENDING after the echoed send)
        JobServer.store(Room().apply { id = "c-7"; sessionId = "c-7"; sessionType = SessionType.CHAT; isShow = true })
        val intent = Intent(app, ChatRoomActivity::class.java)
        ImageUtils.putJsonIntentExtra(intent, ChatRoomActivity.EXTRA_ROOM, room)
        val activity = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chat = activity.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        fun shown(v: View) = v.isShown && v.width > 0 && v.height > 0
        chat.binding.edtChat.binding.root.findViewById<View>(R.id.btn_picture)!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet asks for the gallery (Dexter's screen requests it); the user grants it.
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals(com.karumi.dexter.DexterActivity::class.java.name, ask.component?.className)
        val dexter = Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, ask).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))

        val sheet = chat.mediaPickerController!!.mediaPicker!!
        val grid = sheet.binding!!.secondRecyclerView
        var tick: View? = null
        // The grid fills in after a short delay on the main thread (MediaUpdateContinuation), hence the clock moved on.
        assertTrue(JobServer.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            tick = (grid.findViewHolderForAdapterPosition(0) as? MediaAdapter.MediaViewHolder)?.binding?.firstFrame
            tick?.let(::shown) == true
        })
        tick!!.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is drawn on its own background, so its count reads over the room's photos.
        val back = (sheet.binding!!.coordinatorLayout.background as? android.graphics.drawable.ColorDrawable)?.color
        assertTrue("the sheet has no background of its own", back != null && android.graphics.Color.alpha(back) == 255 && back != sheet.binding!!.textView.currentTextColor)
        sheet.binding!!.button.tapShown()
        shadowOf(Looper.getMainLooper()).idle()

        fun photos() = chat.viewModel.adapter.items.mapNotNull { it.messageContent }.filter { it.contentType == ContentType.IMAGE }
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); photos().size == 1 })
        JobServer.runWork("worker_upload_media")
        JobServer.take("chat/media/upload")
        assertEquals("IMAGE", JSONObject(JobServer.take("chat/send").body.clone().readUtf8()).getString("contentType"))
        assertTrue(JobServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); photos().single().status == MessageStatus.SENT_COMPLETE })
        var row: chat.media.UploadingMediaViewHolder? = null
        assertTrue(JobServer.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            row = (0 until chat.viewModel.adapter.itemCount).firstNotNullOfOrNull { chat.binding.rvMessages.findViewHolderForAdapterPosition(it) as? chat.media.UploadingMediaViewHolder }
            row?.binding?.playButton?.drawable != null
        })
        row!!.binding.frmImage.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.viewModel.previewPager?.isAdded == true)
    }

    /** With the room's picker open at its first height, the input bar's gallery button is above the sheet, touchable, and closes it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theGalleryButtonClosesThePickerOpenAtItsFirstHeight() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "gallery.png").apply { writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")) }
        galleryHolds(photo, 1, 1, 9)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val chat = open()
        val gallery = chat.binding.edtChat.binding.root.findViewById<View>(R.id.btn_picture)!!
        gallery.tapShown()
        shadowOf(chat.requireActivity()).nextStartedActivity?.let { Robolectric.buildActivity(com.karumi.dexter.DexterActivity::class.java, it).setup() }
        // the grid of nine photos fills in after a short delay (as in the test above)
        assertTrue(JobServer.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            chat.mediaPickerController?.mediaPicker?.binding?.secondRecyclerView?.findViewHolderForAdapterPosition(8) != null
        })
        assertEquals(View.VISIBLE, chat.binding.bottomSheetMediaPicker.visibility)
        gallery.tapShown()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, chat.binding.bottomSheetMediaPicker.visibility)
    }

    /** A sent file whose size the server left out shows its size label without a size (it read "null"). */
    @Test
    fun aFileWithoutASizeShowsNoNullSize() {
        val chat = open()
        val message = MessageContent(sessionId = "c-7", messageId = "m-f", referenceKey = "r-f", _status = "SENT_COMPLETE").apply {
            contentType = ContentType.FILE
            setSenderId(UserInstance.instance.getUserId())
            media = RealmList(ResultMedia(id = "f-2", fileName = "notes.txt"))
        }
        val size = holderOf<FileMessageHolder>(chat, message).binding.tvFileSize.text.toString()
        assertTrue("the size reads: $size", !size.contains("null"))
    }

    /** A received card of a phone contact without numbers shows in the chat with the contact's name. */
    @Test
    fun aReceivedContactCardWithoutNumbersShowsItsName() {
        val chat = open()
        val message = MessageContent(sessionId = "c-7", messageId = "m-c", referenceKey = "r-c", senderId = "u-7", _status = "SENT_COMPLETE").apply { contentType = ContentType.SHARE_CONTACT }
        message.shareContact = gochat.thai.app.data.entity.realm.ShareContact(_shareType = "CONTACT", contactData = gochat.thai.app.data.entity.realm.MobileContactsData("Dee"))
        val card = holderOf<app.chat.listeners2.ContactShareViewHolder>(chat, message)
        assertEquals("Dee", card.itemView.findViewById<TextView>(R.id.tv_contact_name)!!.text.toString())
    }

    /** A picker that hands the one picked file both as the result's data and in its ClipData sends it once. */
    @Test
    fun aFileInBothDataAndClipDataIsSentOnce() {
        AppSettingsCache.instance.getPrefs().preferences.edit().putString("key_file_config", """{"files":[{"fileExtension":"PDF","isZip":false}]}""").commit()
        val chat = open()
        val uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "notes.pdf").apply { writeText("some notes") })
        otherMenuItem(chat, OtherMessageType.FILE)
        val picker = shadowOf(chat.requireActivity()).nextStartedActivityForResult
        val result = Intent().setData(uri).apply { clipData = android.content.ClipData.newRawUri("", uri) }
        shadowOf(chat.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        // every send the room asks to confirm is confirmed
        repeat(3) {
            (chat.childFragmentManager.findFragmentByTag("dialog_alert_message") as DialogAlertMessage?)?.binding?.tvRight?.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, chat.viewModel.adapter.items.mapNotNull { it.messageContent }.count { it.contentType == ContentType.FILE })
    }
}
