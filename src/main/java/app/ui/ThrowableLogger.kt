/*
 * Used as the doOnError hook in ShareHandler's copy stream; each Throwable it accepts is dropped.
 */
package app.ui

import io.reactivex.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored
    }
}
