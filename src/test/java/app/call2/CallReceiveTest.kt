package app.call2

import app.socket.internal.EngineIoTestServer
import app.socket.internal.SocketIO
import callmodel.CallDirection
import callmodel.CallMode
import com.google.firebase.messaging.RemoteMessage
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.services.NotificationMessagingService
import gochat.thai.app.start.JobServer
import gochat.thai.app.start.StartHarness
import model.CallAction
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.content.Intent
import android.os.Looper
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import call.RingtonePlayer
import com.google.common.util.concurrent.ListenableFuture
import com.snocko.goochat.R
import gochat.thai.app.data.call.receiver.CallDeclineReceiver
import gochat.thai.app.presentation.call.CallActivity
import gochat.thai.app.presentation.call.fragment.IncomingCallFragment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.concurrent.Executors

/** Receiving a call: an incoming call reaches the call client by push and by the call socket, and times out unanswered. */
@RunWith(RobolectricTestRunner::class)
class CallReceiveTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @After
    fun end() {
        CallClient.instance.releaseCall(CallAction.NONE)
        SocketIO.disconnect()
        JobServer.socket = null
    }

    private fun push(callId: String, createdAt: Long, video: Boolean = true) {
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", true).commit()
        Robolectric.buildService(NotificationMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("push").setData(mapOf(
            "contentType" to if (video) "INCOMING_VIDEO" else "INCOMING_VOICE", "sessionId" to "ps-1", "callId" to callId, "isVideoCall" to video.toString(),
            "callerId" to "peer-1", "callerName" to "Ann", "calleeId" to UserInstance.getInstance().getUserId(), "createdAt" to createdAt.toString(),
        )).build())
    }

    @After
    fun closeWindows() = StartHarness.closeWindows()

    /**
     * An incoming-call push starts the call, incoming and with its mode; a push older than the 50 s ring time starts
     * none (its age in seconds was compared with the ring time in milliseconds).
     */
    @Test
    fun incomingCallPushStartsTheCallUnlessStale() {
        push("pc-old", System.currentTimeMillis() - 120_000)
        assertNull(CallClient.instance.getCallInfo())
        push("pc-1", System.currentTimeMillis())
        val info = CallClient.instance.getCallInfo()!!
        assertEquals(listOf("pc-1", CallDirection.INCOMING, CallMode.VIDEO), listOf(info.callId, info.callDirection, info.callMode))
    }

    /**
     * Another user's call request on this user's call:init channel starts the call (REQUESTING was read at INCOMING's
     * place, so a new call was ignored).
     */
    @Test
    fun callRequestOnTheSocketStartsTheCall() {
        val server = EngineIoTestServer()
        JobServer.socket = server
        AppSettingsCache.instance.getPrefs().preferences.edit().putBoolean("key_is_log_in", true).commit()
        SocketIO.disconnect()
        SocketIO.socketClient.connect(null)
        assertTrue(JobServer.waitFor { SocketIO.isConnected() })
        val me = UserInstance.getInstance().getUserId()
        server.emit("call:init:$me", """{"deviceId":"dev-9","sessionId":"ss-1","callId":"sc-1","caller":{"id":"peer-9"},"callee":{"id":"$me"},"isVideoCall":false,"callAction":"REQUESTING"}""")
        assertTrue(JobServer.waitFor { CallClient.instance.getCallInfo()?.callId == "sc-1" })
        assertEquals(CallDirection.INCOMING, CallClient.instance.getCallInfo()!!.callDirection)
    }

    /** An incoming call nobody answers ends after its 60 s ring time (the timer CallClientWorker starts), reported as INCOMING_TIMEOUT. */
    @Test
    fun unansweredIncomingCallTimesOut() {
        val client = CallClient.instance
        val info = CallInfo(sessionId = "ts-1", callId = "tc-1", callDirection = CallDirection.INCOMING)
        client.startCall(info)
        client.callTimer = CallCountDownTime(info).also { it.listener = client }
        client.callTimer!!.startState(CallTimerState.START_CALL)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals("tc-1", client.getCallInfo()?.callId)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(client.getCallInfo())
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("tc-1").get().single()
        val input = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        assertEquals("INCOMING_TIMEOUT", input.getString("key_call_action"))
    }

    /**
     * Starts the call's work as WorkManager starts it (the test host runs no work), its foreground notifications going to
     * [posted]; the work stays running until the call ends.
     */
    private fun startCallWork(posted: MutableList<Notification>): ListenableFuture<ListenableWorker.Result> {
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("worker_call").get().single()
        val spec = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }
        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            work.id, spec.input, work.tags, WorkerParameters.RuntimeExtras(), 1, 0, background, WorkManagerTaskExecutor(background),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create<Void>() },
            { _, _, info: ForegroundInfo -> posted.add(info.notification); SettableFuture.create<Void>().apply { set(null) } }
        )
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(app, spec.workerClassName, params)!!.startWork()
    }

    /**
     * An incoming call's Answer/Decline notification is posted at once, with the socket not connected (the call
     * work waited for the connection); its Decline ends the call's work, notification and ringtone (the end went
     * unheard, so they stayed), and a second call then rings with its own notification and incoming screen.
     */
    @Test
    fun incomingCallNotificationShowsAtOnceAndDeclineEndsIt() {
        val app = RuntimeEnvironment.getApplication()
        UserInstance.getInstance().getPreference().getSharedPreferences().edit().putBoolean("key_is_start_chat", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_OWN_CALLS)
        val ringtone = RingtonePlayer(app, CallDirection.INCOMING).run { getResourceUri(R.raw.sound_ringtone_call) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val posted = mutableListOf<Notification>()
        push("dc-1", System.currentTimeMillis(), video = false)
        val work = startCallWork(posted)
        assertTrue("no notification", JobServer.waitFor { posted.isNotEmpty() })
        assertTrue(!SocketIO.isConnected())
        app.sendBroadcast(Intent(app, CallDeclineReceiver::class.java).putExtra("key_session_id", "ps-1").putExtra("key_call_id", "dc-1"))
        assertTrue("the declined call's work still runs", JobServer.waitFor { work.isDone })
        posted.clear()
        push("dc-2", System.currentTimeMillis(), video = false)
        startCallWork(posted)
        assertTrue(JobServer.waitFor { posted.isNotEmpty() })
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val screen = Robolectric.buildActivity(CallActivity::class.java, CallActivity.CallIntentFactory.createIncomingIntent(app, "ps-1", "dc-2", false)).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is IncomingCallFragment)
    }
}
