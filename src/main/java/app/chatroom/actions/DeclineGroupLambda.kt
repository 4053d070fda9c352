/*
 * Declines the room's group through the group repository and reacts to each status that the
 * returned LiveData reports as a flow. Success refreshes messages and then emits the close-screen
 * event. Error and timeout both show the same general dialog text, and maintenance reloads the
 * room info.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.storage.UiText2
import app.network.interceptor.Status

class DeclineGroupLambda(private val viewModel: ChatRoomViewModel) {
    suspend operator fun invoke() {
        // When there is no room, an empty session id is sent.
        viewModel.groupRepo.groupDecline(viewModel.room?.sessionId.orEmpty()).asFlow().collect { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    viewModel.refreshMessages()
                    // launch returns at once, so the collector does not wait for the emit to
                    // finish.
                    viewModel.viewModelScope.launch {
                        DeclineGroupEmitLambda(viewModel).invoke()
                    }
                }

                Status.LOADING -> {}
                Status.ERROR -> viewModel.setMessage(UiText2.UiTextProvider.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
                Status.TIMEOUT -> viewModel.setMessage(UiText2.UiTextProvider.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
                Status.UNAUTHORIZED -> {}
                Status.MAINTENANCE -> viewModel.loadRoomInfo()
                // The other statuses leave the screen as it is.
                else -> {}
            }
        }
    }
}
