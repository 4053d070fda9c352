package app.ui

import timber.log.Timber

/**
 * Singleton consumer that logs each [Throwable] it receives to [Timber].
 */
object ErrorLogger : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * The throwable is only logged; nothing is rethrown or otherwise handled here.
     */
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
