package gochat.thai.app.data.call.receiver

import android.content.Intent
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

/** Job A.39 (decline), the call notification's receivers: its decline button ends the call and reports it to call/decline. */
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
        CallClient.instance.startCall(CallInfo(sessionId = "ds-1", callId = "dc-1", callDirection = CallDirection.INCOMING))
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, CallDeclineReceiver::class.java).putExtra("key_session_id", "ds-1").putExtra("key_call_id", "dc-1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(CallClient.instance.getCallInfo())
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("dc-1").get().single()
        val input = JobServer.run { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input }
        val background = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            work.id, input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, background,
            WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() }
        )
        JobServer.run { CallEndWorker(app, params).doWork() }
        val f = JobServer.fields(JobServer.take("call/decline"))
        assertEquals(listOf("dc-1", "DECLINE"), listOf(f["callId"], f["callAction"]))
    }
}
