package app.chat.queue

import nv.b_2
import timber.log.Timber

internal class MessageProcessorErrorConsumer : b_2<Throwable> {
    /**
     * Logs only. Nothing is rethrown or retried here.
     */
    override fun accept(error: Throwable) {
        Timber.d(error, "messageProcessor Error : ${error.message}")
    }

    companion object {
        val instance = MessageProcessorErrorConsumer()
    }
}
