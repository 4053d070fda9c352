package app.ui

import gochat.thai.app.start.tapShown
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.utils.CallbackShareManager
import app.model.MediaKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.json.JSONObject
import java.util.Date
import app.callback.ImageUtils
import app.databinding.btnText
import app.chat.share.ShareMessagesUserAction
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import model.GroupPermission
import model.SessionType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Text shared from another app (ACTION_SEND) reaches the share screen as a message, or asks for login first. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiveJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    private val calls = mutableListOf<String>()
    private val received = mutableListOf<MessageContent>()

    private val screen = object : CallbackShareManager {
        override fun onShareLoginRequired() { calls += "login" }
        override fun onShareTextReceived(text: String) { calls += "text:$text" }
        override fun onShareUriReceived(uri: List<String>) { calls += "uri" }
        override fun onShareMediaReceived(medias: List<app.chat.Media>) { calls += "media" }
        override fun onShareMessageContentReceived(medias: List<MessageContent>) { calls += "messages"; received += medias }
        override fun onShareSendFile(message: String, medias: List<app.chat.Media>, isPublish: Boolean, targetRef: String) { calls += "file" }
        override fun onShareMediaOverSize(singular: Boolean, type: MediaKind) { calls += "oversize" }
        override fun onShareMediaMaxCount(isFile: Boolean) { calls += "max" }
        override fun onShareFileErrorExtension() { calls += "ext" }
        override fun onShareMediaInvalidExtension(type: String) { calls += "invalid" }
    }

    private fun share(loggedIn: Boolean) {
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", loggedIn).commit()
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see this")
        ShareHandler(RuntimeEnvironment.getApplication(), screen).handleIntent(intent)
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    @Test
    fun sharedTextBecomesAMessageForTheChosenRooms() {
        share(loggedIn = true)
        assertEquals(listOf("messages"), calls)
        assertEquals(listOf("see this"), received.map { it.content })
    }

    @Test
    fun sharedTextAsksForLoginWhenSignedOut() {
        share(loggedIn = false)
        assertEquals(listOf("login"), calls)
    }

    private fun room(id: String, type: SessionType, kicked: Boolean = false, official: Boolean = false) = Room().apply {
        this.id = id; sessionId = id; sessionName = id; groupName = id; sortName = id; sessionType = type; isShow = true; isHidden = false
        showTime = Date(); setPermission(GroupPermission.MEMBER); setUserInfo(Member(id = "u-$id"))
        if (kicked) { kickedTime = Date(); setPermission(GroupPermission.NONE) }
        if (official) this.official = Member(id = "oa-$id")
    }

    /**
     * The share screen as a text shared from another app opens it (ChatRoomFragment.onShareMessageContentReceived): its
     * recent tab lists the user's chats and groups (it listed only official and kicked rooms); Send, enabled once a room
     * is picked, shares the text to it through chat/share.
     */
    @Test
    fun sharedTextGoesToAChatPickedOnTheRecentTab() {
        JobServer.store(room("sr-chat", SessionType.CHAT), room("sr-group", SessionType.GROUP),
            room("sr-kicked", SessionType.GROUP, kicked = true), room("sr-oa", SessionType.CHAT, official = true))
        JobServer.answerData("chat/share", "{}")
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareMessagesActivity::class.java).putExtra(ShareMessagesActivity.EXTRA_MODE, "SHARE")
        ImageUtils.putJsonIntentExtra(intent, ShareMessagesActivity.EXTRA_MESSAGES, listOf(MessageContent(content = "see this")))
        val screen = Robolectric.buildActivity(ShareMessagesActivity::class.java, intent).setup().get()
        fun listed() = screen.viewModel.groupListAdapter?.items.orEmpty().flatMap { it.items }.map { it.sessionId }.filter { it?.startsWith("sr-") == true }.toSet()
        assertTrue(listed().toString(), JobServer.waitFor { listed().isNotEmpty() })
        assertEquals(setOf("sr-chat", "sr-group"), listed())

        val send = screen.binding.toolbar.binding.btnText
        assertFalse(send.isEnabled)
        val chat = screen.viewModel.groupListAdapter!!.items.flatMap { it.items }.first { it.sessionId == "sr-chat" }
        screen.viewModel.groupListAdapter!!.onRoomChecked!!(chat, true)
        assertTrue(JobServer.waitFor { send.isEnabled })
        send.tapShown()
        val body = JSONObject(JobServer.take("chat/share").body.readUtf8())
        assertEquals("[\"sr-chat\"]", body.getJSONArray("sessionIds").toString())
        assertEquals("see this", body.getJSONArray("messages").getJSONObject(0).getString("content"))
        // Shared, the share screen closes (nothing heard the share's end: it stayed open).
        assertTrue("the share screen stayed open", JobServer.waitFor { screen.isFinishing })
    }

    /** The groups tab lists the groups the user is in (their query set its LiveData off the main thread and threw, so the tab said none). */
    @Test
    fun theGroupsTabListsTheUsersGroups() {
        JobServer.store(room("sg-one", SessionType.GROUP), room("sg-two", SessionType.GROUP))
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareMessagesActivity::class.java).putExtra(ShareMessagesActivity.EXTRA_MODE, "SHARE")
        val screen = Robolectric.buildActivity(ShareMessagesActivity::class.java, intent).setup().get()
        screen.binding.viewPager.currentItem = 2
        fun listed() = screen.viewModel.messageListAdapter?.groupsCopy.orEmpty().flatMap { it.items }.map { it.sessionId }.filter { it?.startsWith("sg-") == true }.toSet()
        assertTrue(listed().toString(), JobServer.waitFor { listed().size == 2 })
    }

    /** On the friends tab, a ticked friend's chat is picked (its rooms went to a LiveData nothing read), so Send is enabled; unticked, it is dropped. */
    @Test
    fun aFriendTickedOnTheFriendsTabEnablesSend() {
        JobServer.store(room("sf-chat", SessionType.CHAT))
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareMessagesActivity::class.java).putExtra(ShareMessagesActivity.EXTRA_MODE, "SHARE")
        val screen = Robolectric.buildActivity(ShareMessagesActivity::class.java, intent).setup().get()
        screen.binding.viewPager.currentItem = 1
        fun friendsTab() = screen.supportFragmentManager.fragments.filterIsInstance<ShareMessagesFragment>().firstOrNull { it.type == 1 }
        assertTrue(JobServer.waitFor { friendsTab() != null })
        ShareMessagesUserAction(friendsTab()!!)(User(id = "u-sf-chat"), true)
        assertTrue(JobServer.waitFor { screen.binding.toolbar.binding.btnText.isEnabled })
        assertEquals(listOf("sf-chat"), screen.viewModel.roomListAdapter!!.members.map { it.sessionId })
        // Unticked again, his chat leaves the picked set (Send went on sending to him).
        ShareMessagesUserAction(friendsTab()!!)(User(id = "u-sf-chat"), false)
        assertTrue(JobServer.waitFor { !screen.binding.toolbar.binding.btnText.isEnabled })
        assertEquals(emptyList<String>(), screen.viewModel.roomListAdapter!!.members.map { it.sessionId })
    }

    /** Turned while open (the activity is recreated), the share screen comes back with its tabs (its tab could not be rebuilt). */
    @Test
    fun theShareScreenComesBackAfterATurn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareMessagesActivity::class.java).putExtra(ShareMessagesActivity.EXTRA_MODE, "SHARE")
        val screen = Robolectric.buildActivity(ShareMessagesActivity::class.java, intent).setup().recreate().get()
        assertTrue(screen.supportFragmentManager.fragments.any { it is ShareMessagesFragment })
    }

    /** A picture of the gallery app, as its provider (MediaStore's columns) describes it and hands it out. */
    private fun galleryPicture(bytes: ByteArray = "a photo".toByteArray()): Uri {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(bytes) }
        val uri = Uri.parse("content://gallery.test/images/7")
        ShadowContentResolver.registerProviderInternal(uri.authority, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_id", "_data", "width", "height", "mime_type", "duration", "orientation", "bucket_id", "bucket_display_name", "_display_name", "_size"))
                    .apply { addRow(arrayOf<Any?>(7L, photo.path, 64, 64, "image/jpeg", null, 0, "b1", "Camera", "photo.jpg", photo.length())) }
            override fun getType(u: Uri) = "image/jpeg"
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(app.contentResolver).registerInputStream(uri, photo.inputStream())
        return uri
    }

    /**
     * A picture shared in through the system chooser: the chat page hands its URI on to the share screen
     * (ChatRoomFragment.onShareUriReceived); Send uploads it to the chat picked on the recent tab as the chat's
     * own picture send does (chat/media/upload) and shares it there (chat/share).
     */
    @Test
    fun aPictureSharedInGoesToAChatPickedOnTheRecentTab() {
        JobServer.reset()
        JobServer.store(room("sp-chat", SessionType.CHAT))
        JobServer.answer("chat/media/upload", """{"statusCode":200,"data":{"id":"p-up","type":"IMAGE"}}""")
        JobServer.answerData("chat/share", "{}")
        val app = RuntimeEnvironment.getApplication()
        val uri = galleryPicture()
        val intent = Intent(app, ShareMessagesActivity::class.java).putExtra(ShareMessagesActivity.EXTRA_MODE, "SHARE_MEDIA")
            .putExtra(ShareMessagesActivity.EXTRA_FROM_OTHER, true)
        ImageUtils.putJsonIntentExtra(intent, ShareMessagesActivity.EXTRA_MEDIA_SHARE, listOf(uri.toString()))
        val screen = Robolectric.buildActivity(ShareMessagesActivity::class.java, intent).setup().get()
        fun chat() = screen.viewModel.groupListAdapter?.items.orEmpty().flatMap { it.items }.firstOrNull { it.sessionId == "sp-chat" }
        assertTrue(JobServer.waitFor { chat() != null })
        screen.viewModel.groupListAdapter!!.onRoomChecked!!(chat()!!, true)
        val send = screen.binding.toolbar.binding.btnText
        assertTrue(JobServer.waitFor { send.isEnabled })
        send.tapShown()

        JobServer.runWork("upload_share_media_sp-chat")
        val sent = listOf(JobServer.take(), JobServer.take()).associateBy { it.path!!.substringAfter("/app/v1/") }
        assertTrue(sent.keys.toString(), sent["chat/media/upload"]!!.body.readUtf8().contains("sp-chat"))
        assertEquals("[\"sp-chat\"]", JSONObject(sent["chat/share"]!!.body.readUtf8()).getJSONArray("sessionIds").toString())
        // Shared, the upload dialog closes (the task's "shared" was read as no flag and its "failed" as finished) and so does the screen.
        assertTrue("the upload dialog stayed up", JobServer.waitFor {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            screen.supportFragmentManager.findFragmentByTag("tag_upload_media") == null && screen.isFinishing
        })
    }

    /**
     * A picture shared through a room's sharing shortcut opens that room's chat with the picture's preview, its
     * count shown (the count was set before the preview was shown, when its view model was not there yet).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPictureThroughARoomsShortcutOpensItsPreviewInThatChat() {
        JobServer.store(room("sh-chat", SessionType.CHAT))
        // a tall picture, as a phone's photo is
        val tall = java.io.ByteArrayOutputStream().also { android.graphics.Bitmap.createBitmap(300, 1200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).setClass(RuntimeEnvironment.getApplication(), ChatRoomActivity::class.java)
            .setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, galleryPicture(tall.toByteArray())).putExtra(Intent.EXTRA_SHORTCUT_ID, "sh-chat")
        val chat = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        fun preview() = (chat.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment).childFragmentManager
            .findFragmentByTag("tag_preview_media_chat") as? DialogMediaPreview
        assertTrue(JobServer.waitFor { preview()?.isAdded == true })
        assertEquals("sh-chat", chat.viewModel.room?.sessionId)
        assertEquals("1", preview()!!.binding.tvSubtitle.text.toString())

        // Its send (a shown button with a size, inside the window: the thumbnail pushed it out) sends the picture as the chat's message (it threw on the preview's null list).
        val send = preview()!!.binding.frmPage5
        assertTrue(JobServer.waitFor { send.isShown && send.width > 0 && send.height > 0 })
        // the picture's thumbnail loaded (it grew to the picture's height)
        val thumbs = preview()!!.binding.rvItems
        assertTrue(JobServer.waitFor { thumbs.getChildAt(0)?.findViewById<android.widget.ImageView>(com.snocko.goochat.R.id.iv_image)?.drawable != null })
        send.tapShown()
        val room = chat.supportFragmentManager.findFragmentByTag("CHAT") as ChatRoomFragment
        assertTrue("the preview stayed", JobServer.waitFor { preview() == null })
        assertTrue(room.viewModel.adapter.items.mapNotNull { it.messageContent }.map { "${it.sessionId} ${it.contentType} ${it.media?.size}" }.toString(), JobServer.waitFor { room.viewModel.adapter.items.any { it.messageContent?.media?.isNotEmpty() == true } })
    }
}
