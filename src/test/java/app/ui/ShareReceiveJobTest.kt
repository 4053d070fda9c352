package app.ui

import android.content.Intent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.utils.CallbackShareManager
import app.model.MediaKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 19: text shared from another app (ACTION_SEND) reaches the share screen as a message, or asks for login first. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiveJobTest {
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
}
