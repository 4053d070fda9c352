/*
 * Discards every error passed to it, for example as an RxJava error handler.
 */
package app.mediapreview

object ErrorLogConsumer : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
