/*
 * Wraps an upstream flow of ChatRoomEffect2 as a flow of ShowPinMessage, passing each value on
 * only while the fragment's view model is not in search text mode.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2.ShowPinMessage
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredMessageFlow(
    private val upstream: Flow<ChatRoomEffect2>,
    private val fragment: ChatRoomFragment
) : Flow<ShowPinMessage> {
    override suspend fun collect(collector: FlowCollector<ShowPinMessage>) {
        // Every upstream value is cast to ShowPinMessage, so any other effect type throws a
        // ClassCastException.
        upstream.collect { value ->
            value as ShowPinMessage
            // The view state is read again for each value, so the mode at emission time decides.
            val viewState = fragment.viewModel.viewState.value
            // Do not show pinned message when search mode is ON
            if (!viewState.isSearchTextMode) collector.emit(value)
        }
    }
}
