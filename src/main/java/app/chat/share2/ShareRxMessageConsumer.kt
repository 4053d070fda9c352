/*
 * On the main dispatcher, when an event's sessionId equals shareText, each entry in
 * viewModel.messages whose messageId is among the updates is replaced in place by its updated
 * copy.
 */
package app.chat.share2

import app.event.MessageEventUpdate
import gochat.thai.app.data.entity.realm.MessageContent
import androidx.lifecycle.viewModelScope
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareRxMessageConsumer(
    private val viewModel: ShareWithContactViewModel
) : Consumer<MessageEventUpdate> {

    override fun accept(event: MessageEventUpdate) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (event.sessionId == viewModel.shareText) {
                val messageReceived = event.messages.map { it.updateMessage }

                viewModel.messages.forEachIndexed { index, messageContent ->
                    val updatedMessage = messageReceived
                        .firstOrNull { it.messageId == messageContent.messageId }

                    // The cast requires messages to be a mutable list; replacing at the same index
                    // keeps the list size and the loop's indices valid.
                    updatedMessage?.let {
                        (viewModel.messages as MutableList<MessageContent>)[index] = it
                    }
                }
            }
        }
    }
}
