package app.ui

import timber.log.Timber

/**
 * Singleton consumer that logs each [Throwable] it receives to [Timber].
 */
object ErrorLogger : nv.b_2<Throwable> {
    /**
     * The throwable is only logged; nothing is rethrown or otherwise handled here.
     */
    override fun accept(e: Throwable) {
        Timber.a.b(e)
    }
}
