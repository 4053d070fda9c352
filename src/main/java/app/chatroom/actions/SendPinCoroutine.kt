/*
 * Suspending block that asks the room repository to pin one message in that message's own session.
 * It turns the LiveData result into a Flow and passes every status it reports to a
 * SendPinCollector.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class SendPinCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val messageContent: MessageContent
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.roomRepo.sendMessagePin(messageContent.sessionId, messageContent)
            .asFlow()
            .collect(SendPinCollector(viewModel))
    }
}
