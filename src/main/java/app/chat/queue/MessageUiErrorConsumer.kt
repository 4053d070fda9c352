package app.chat.queue

import nv.b_2
import timber.log.Timber

internal class MessageUiErrorConsumer : b_2<Throwable> {
    /**
     * Only the message text is logged. The stack trace is not passed to Timber.
     */
    override fun accept(error: Throwable) {
        Timber.d("messageUiProcessor Error: ${error.message}")
    }

    companion object {
        val instance = MessageUiErrorConsumer()
    }
}
