package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages

/**
 * Picks no dispatcher, so the caller's context decides the thread.
 */
class PinMessagesCoroutine(
    private val pinMessages: IWeltaVexPinMessages,
    private val messages: List<MessageContent>
) {

    suspend operator fun invoke() {
        pinMessages.onSuccess(messages)
    }
}
