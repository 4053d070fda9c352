package chatroomui

import androidx.lifecycle.lifecycleScope
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Collects the flow in the fragment's lifecycleScope and returns the fragment's view model, where
 * the caller reads the next flow to collect.
 */
fun collectAndGetViewModel(fragment: ChatRoomFragment, flow: Flow<*>): ChatRoomViewModel {
    flow.launchIn(fragment.lifecycleScope)
    return fragment.viewModel
}
