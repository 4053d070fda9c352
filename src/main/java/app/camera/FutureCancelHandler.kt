/*
 * Completion handler that cancels the wrapped future without interrupting a running task, whatever
 * the cause.
 */
package app.camera

import com.google.common.util.concurrent.ListenableFuture

class FutureCancelHandler(private val future: ListenableFuture<Any?>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
