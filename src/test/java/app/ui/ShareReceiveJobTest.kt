package app.ui

import android.content.Intent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.utils.CallbackShareManager
import app.model.MediaKind
import android.os.Looper
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.sharedText
import gochat.thai.app.start.JobServer
import model.SessionType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 19: text shared from another app (ACTION_SEND) reaches the share screen as a message (or a shortcut's room), or asks for login first. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiveJobTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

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

    /** Another app's ACTION_SEND reaches the chat room screen (its intent filter), whose chat page hands the text to the share screen. */
    @Test
    fun sharedTextOpensTheShareScreen() {
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", true).commit()
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see this")
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ChatRoomActivity::class.java.name, target)

        val room = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(room).nextStartedActivity
        assertEquals(ShareMessagesActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getStringExtra(ShareMessagesActivity.EXTRA_MESSAGES)!!.contains("see this"))
    }

    @Test
    fun sharedTextAsksForLoginWhenSignedOut() {
        share(loggedIn = false)
        assertEquals(listOf("login"), calls)
    }
}
