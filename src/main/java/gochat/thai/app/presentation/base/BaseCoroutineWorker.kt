package gochat.thai.app.presentation.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import activity.observers.WorkerResultConsumer
import app.event.EventBus
import app.event.SocketStateConnection
import app.socket.internal.SocketManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseCoroutineWorker(
    appContext: Context, params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    private var continuation: Continuation<Result>? = null

    private val disposables = mv.a_2()

    private var finished = false

    /**
     * Work stays suspended until finishWork resumes the continuation, and the result is always
     * success.
     */
    override suspend fun doWork(): Result = suspendCoroutine { continuation ->
        this.continuation = continuation
        runCatching {
            startWork()
            SocketManager.connect(null)
        }.onFailure {
            onFailure()
        }
    }

    open fun onFailure() {
        finishWork()
    }

    open fun onBeforeWork() {
    }

    open fun startWork() {
        disposables.d()
        disposables.b(EventBus.observe<SocketStateConnection>()
            .subscribe(WorkerResultConsumer(this)))
    }

    /**
     * The finished guard resumes the continuation at most once, since a second resume throws
     * IllegalStateException. The throwable is reported on every call.
     */
    open fun finishWork(throwable: Throwable? = null) {
        if (!finished) {
            finished = true
            disposables.d()
            continuation?.resume(Result.success())
        }
        throwable?.run {
            ug.g_2.a().b(throwable)
        }
    }
}
