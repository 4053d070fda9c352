/*
 * Suspending block that sends one delete request for the given messages. It turns the LiveData the
 * repository returns into a Flow and feeds every status it reports to a DeleteMessageCollector
 * built on the same message list.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class DeleteMessageCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val messageEventBody: MessageEventBody,
    private val messageList: List<MessageContent>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.messageRepo.deleteMessage(messageEventBody).asFlow().collect(DeleteMessageCollector(viewModel, messageList))
    }
}
