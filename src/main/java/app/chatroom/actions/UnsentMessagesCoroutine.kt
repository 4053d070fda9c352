/*
 * Retries one unsent message by building a LiveData from a network call plus a save step,
 * converting it to a Flow and passing each value to UnsentMessagesCollector.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope
import app.data.repository.liveData
import app.message.handleUnsentResponseSuspend
import app.message.retryUnsentMessageSuspend

class UnsentMessagesCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val content: MessageContent,
    private val mediaId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messageRepository = viewModel.messageRepo
        // A LiveData-based flow does not complete on its own, so collect keeps this coroutine
        // suspended until its scope is cancelled.
        liveData(
            networkCall = { retryUnsentMessageSuspend(
                messageRepository,
                content,
                mediaId
            ) },
            saveCallResult = { handleUnsentResponseSuspend(messageRepository, it) }
        ).asFlow().collect(UnsentMessagesCollector(viewModel))
    }
}
