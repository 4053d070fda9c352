/*
 * Logs errors from the UI message stream by message text only, without the stack trace. The
 * companion holds one shared instance.
 */
package app.chat.queue

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MessageUiErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d("messageUiProcessor Error: ${error.message}")
    }

    companion object {
        val instance = MessageUiErrorConsumer()
    }
}
