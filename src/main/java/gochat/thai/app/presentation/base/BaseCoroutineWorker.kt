/*
 * Worker base whose doWork suspends until finishWork resumes it with success. doWork stores the
 * continuation and subscribes to socket-state events through a consumer bound to this worker. If
 * the socket is already connected it runs onBeforeWork at once, and then it asks the socket client
 * to connect. An exception in any of these steps goes to onFailure, which by default finishes the
 * work.
 */
package gochat.thai.app.presentation.base

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import activity.observers.WorkerResultConsumer
import app.event.EventBus
import app.event.SocketStateConnection
import app.socket.internal.SocketIO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseCoroutineWorker(
    appContext: Context, params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Set by doWork and resumed only by finishWork.
     */
    private var continuation: Continuation<Result>? = null

    val disposables = CompositeDisposable()

    private var finished = false

    override suspend fun doWork(): Result = suspendCoroutine { continuation ->
        this.continuation = continuation
        runCatching {
            listenForConnection()
            // A socket already connected sends no new connect event, so the work starts now.
            if (SocketIO.Connection.isConnected) onBeforeWork()
            SocketIO.socketClient.connect(null)
        }.onFailure {
            onFailure()
        }
    }

    open fun onFailure() {
        finishWork()
    }

    open fun onBeforeWork() {
    }

    // Not named startWork: CoroutineWorker's startWork is final.
    open fun listenForConnection() {
        disposables.clear()
        disposables.add(EventBus.observe(SocketStateConnection::class.java)
            .subscribe(WorkerResultConsumer(this)))
    }

    open fun finishWork(throwable: Throwable? = null) {
        // The finished guard stops a second resume, which would throw. Every path reports success,
        // and a throwable is only recorded to Crashlytics.
        if (!finished) {
            finished = true
            disposables.clear()
            continuation?.resume(Result.success())
        }
        throwable?.run {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
