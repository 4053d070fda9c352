/*
 * Reacts to each Resource emitted while an unsent message is retried, branching on the ordinal of
 * its status.
 */
package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.chat.MessageGroup
import app.network.interceptor.Resource

class UnsentMessagesCollector(private val viewModel: ChatRoomViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status.ordinal) {
            // Flattens the message groups and skips groups whose messages are null. For example,
            // groups A with [m1, m2] and B with null give [m1, m2], so m1 is updated; with no
            // groups, null is passed.
            1 -> {
                val groups = (value.data as Containers<*>?)?.data as List<MessageGroup>?
                val messages = groups?.flatMap { it.messages ?: emptyList() } ?: emptyList()
                viewModel.adapter.updateMessage(messages.firstOrNull(), null)
            }
            // Launches a separate coroutine that signals unsentMessagesEvent; any ordinal not
            // listed is ignored.
            2, 5 -> {
                viewModel.viewModelScope.launch(block = EmitUnsentMessageCoroutine(viewModel))
            }
        }
    }
}
