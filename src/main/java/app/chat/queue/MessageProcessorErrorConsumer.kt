/*
 * Logs errors from the message processor stream together with their stack trace. The companion
 * holds one shared instance.
 */
package app.chat.queue

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MessageProcessorErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error, "messageProcessor Error : ${error.message}")
    }

    companion object {
        val instance = MessageProcessorErrorConsumer()
    }
}
