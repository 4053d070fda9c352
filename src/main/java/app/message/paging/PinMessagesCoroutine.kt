/*
 * Coroutine block that passes a fixed list of pinned messages to the pin callback. Because of the
 * invoke override it can be given to launch or withContext. The operator invoke can also be called
 * directly from suspending code.
 */
package app.message.paging

import kotlinx.coroutines.CoroutineScope
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages

class PinMessagesCoroutine(
    private val pinMessages: IWeltaVexPinMessages,
    private val messages: List<MessageContent>
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        pinMessages.onSuccess(messages)
    }

    /** Runs this as a coroutine block (launch, withContext). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
