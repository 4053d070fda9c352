/*
 * Runs the block-contact request from the view model and reacts to each status event it emits by
 * refreshing messages, showing a general dialog text or reloading room info. The LiveData source
 * is collected as a Flow, so invoke suspends while collecting and must be called from a coroutine.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import model.ContactAction
import app.storage.UiText
import com.snocko.goochat.R
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class BlockUserCoroutine(
    private val viewModel: ChatRoomViewModel
) {
    suspend fun invoke() {
        viewModel.getMessageSource(ContactAction.BLOCK)
            .asFlow()
            .collect { event ->
                // Branches are keyed by the ordinal of the result status
                when (event.status.ordinal) {
                    // Ordinals 2 and 5 both refresh and then show the same dialog text, 4 only
                    // reloads room info, and any other ordinal, such as 0 or 3, does nothing.
                    1 -> {
                        viewModel.refreshMessages()
                    }

                    2 -> {
                        viewModel.refreshMessages()
                        viewModel.setMessage(UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
                    }

                    4 -> {
                        viewModel.loadRoomInfo()
                    }

                    5 -> {
                        viewModel.refreshMessages()
                        viewModel.setMessage(UiText.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
                    }

                    else -> {
                    }
                }
            }
    }
}
