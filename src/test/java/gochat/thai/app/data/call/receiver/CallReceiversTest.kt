/*
 * Exercises two call broadcast receivers under Robolectric. The decline case starts an incoming
 * call on CallClient, broadcasts CallDeclineReceiver's intent with the same ids, checks the call
 * is cleared, then runs the queued CallEndWorker by hand with its stored input and checks the
 * call/decline request. The ringer case starts the ringtone on a shadowed MediaPlayer and
 * broadcasts ringer mode changes, checking the left volume drops to 0 and returns to the player's
 * volume.
 */
package gochat.thai.app.data.call.receiver

import android.content.Intent
import android.media.AudioManager
import call.RingtonePlayer
import com.snocko.goochat.R
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.call2.CallClient
import app.call2.CallInfo
import callmodel.CallDirection
import gochat.thai.app.data.call.worker.CallEndWorker
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The call receivers: the notification's decline button, and the ringer mode while a call rings. */
@RunWith(RobolectricTestRunner::class)
class CallReceiversTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    /** The decline intent as the incoming call's notification builds it; the queued end report runs as WorkManager runs it (the test host runs no work). */
    @Test
    fun notificationDeclineEndsTheCallAndSendsCallDecline() {
        JobServer.answerData("call/decline", """{"callId":"dc-1"}""")
        // The call uses the same session and call ids the decline intent carries.
        CallClient.instance.startCall(CallInfo(sessionId = "ds-1", callId = "dc-1", callDirection = CallDirection.INCOMING))
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, CallDeclineReceiver::class.java).putExtra("key_session_id", "ds-1").putExtra("key_call_id", "dc-1"))
        // Idling delivers the broadcast and runs the main-thread work it posts.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(CallClient.instance.getCallInfo())
        // The end report is queued as unique work named by the call id; single() requires exactly
        // one entry.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("dc-1").get().single()
        // The worker's input is read from WorkManager's stored spec, so it runs with exactly what
        // the receiver queued.
        val input = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        val background = Executors.newSingleThreadExecutor()
        // Run attempt 1 and generation 0 on one background thread; the progress and foreground
        // updaters return futures left unset.
        val params = WorkerParameters(
            work.id, input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, background,
            WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        // doWork runs synchronously here, so the request is sent before take.
        JobServer.run { CallEndWorker(app, params).doWork() }
        val f = JobServer.fields(JobServer.take("call/decline"))
        assertEquals(listOf("dc-1", "DECLINE"), listOf(f["callId"], f["callAction"]))
    }

    /**
     * Ringer mode: while an incoming call's ringtone plays (as CallClientWorker starts it), turning the phone to silent
     * mutes it and back to normal restores its volume.
     */
    @Test
    fun ringerModeMutesAndRestoresTheRingtone() {
        val app = RuntimeEnvironment.getApplication()
        val player = RingtonePlayer(app, CallDirection.INCOMING)
        // ShadowMediaPlayer needs media info registered for this data source before the player can
        // prepare it: 30,000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, player.getResourceUri(R.raw.sound_ringtone_call)), ShadowMediaPlayer.MediaInfo(30_000, 0))
        RingtonePlayer.startRingtone(player, false)
        val ringtone = shadowOf(player.mediaPlayer!!)
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        app.sendBroadcast(Intent(AudioManager.RINGER_MODE_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Silent mode mutes the playing ringtone rather than stopping it.
        assertEquals(0f, ringtone.leftVolume)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        app.sendBroadcast(Intent(AudioManager.RINGER_MODE_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        // Normal mode puts back the player's own volume.
        assertEquals(player.volume, ringtone.leftVolume)
    }
}
