/*
 * Runnable that hands a finished ListenableFuture's outcome to a suspended coroutine, resuming it
 * with the value or with the failure.
 */
package app.camera

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureResultRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>
) : Runnable {
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (t: Throwable) {
            // Unwraps a wrapping exception so the continuation sees the underlying cause; a
            // throwable without a cause is passed on unchanged.
            val cause = t.cause ?: t
            // A cancelled future cancels the continuation instead of resuming it with an error.
            if (t is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
