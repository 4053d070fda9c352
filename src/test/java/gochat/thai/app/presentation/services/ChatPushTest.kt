package gochat.thai.app.presentation.services

import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.socket.internal.EngineIoTestServer
import app.socket.internal.SocketIO
import app.storage.UiText
import com.snocko.goochat.R
import com.google.firebase.messaging.RemoteMessage
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.notification.NotificationChatWorker
import gochat.thai.app.start.JobServer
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
import java.util.concurrent.Executors

/**
 * Chat notifications: a push reaches NotificationMessagingService, which queues
 * NotificationChatWorker; the worker posts the message once the socket is connected. A new push
 * token is sent to user/token.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() {
        JobServer.reset()
        UserInstance.instance.saveUser(User())
    }

    @After
    fun disconnect() {
        SocketIO.disconnect()
        JobServer.socket = null
    }

    private val service get() = Robolectric.buildService(NotificationMessagingService::class.java).create().get()

    /**
     * Pushes a chat message from Ann ("hello") while the socket is connected, runs the work the
     * service queued as WorkManager runs it (the test host schedules no work); the notification posted.
     */
    private fun pushChat(): Notification {
        JobServer.socket = EngineIoTestServer()
        // A socket left by an earlier test points at its own server; the next one is made for this one.
        SocketIO.disconnect()
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", true).putBoolean("key_is_app_alive", false).commit()
        SocketIO.socketClient.connect(null)
        assertTrue(JobServer.waitFor { SocketIO.isConnected() })

        service.onMessageReceived(RemoteMessage.Builder("push").setData(mapOf(
            "contentType" to "CHAT", "sessionType" to "chat", "sessionId" to "s-1", "messageId" to "m-1",
            "title" to "Ann", "senderName" to "Ann", "messages" to "hello",
        )).build())
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("worker_notification").get().last()
        assertTrue(NotificationChatWorker::class.java.name in work.tags)
        val input = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            work.id, input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, background,
            WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        JobServer.run { NotificationChatWorker(app, params).doWork() }
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    private fun text(posted: Notification) =
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted)?.messages?.single()?.text.toString()

    /** A chat message pushed while the socket is already connected is shown at once (the worker waited for a connect that never came). */
    @Test
    fun chatPushWhileConnectedIsNotified() {
        val posted = pushChat()
        assertEquals("Ann", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("hello", text(posted))
    }

    /** With "hide notification content" on, the message text is replaced by the masked text. */
    @Test
    fun hiddenContentMasksTheMessage() {
        UserInstance.instance.getPreference().getPreferences().edit().putBoolean("key_hide_notification_content", true).commit()
        try {
            assertEquals(UiText.instance.getString(R.string.tag_notification_032, R.string.def_notification_032), text(pushChat()))
        } finally {
            UserInstance.instance.getPreference().getPreferences().edit().remove("key_hide_notification_content").commit()
        }
    }

    /** A new push token of a signed-in user goes to user/token. */
    @Test
    fun newTokenIsSentToTheServer() {
        JobServer.answer("user/token", """{"statusCode":200}""")
        service.onNewToken("fcm-9")
        assertTrue(JobServer.take("user/token").body.readUtf8().contains("fcm-9"))
    }
}
