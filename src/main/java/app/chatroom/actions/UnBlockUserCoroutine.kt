/*
 * Unblocks the room's contact through the view model's message source for the UN_BLOCK action and
 * reacts to each status it emits. The source is collected as a flow with a private collector, so
 * unBlockUser suspends until the collection ends.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import com.snocko.goochat.R
import model.ContactAction
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource
import app.storage.UiText

class UnBlockUserCoroutine(private val viewModel: ChatRoomViewModel) {
    suspend fun unBlockUser() {
        viewModel.getMessageSource(ContactAction.UN_BLOCK).let {
            it.asFlow().collect(UnBlockStateCollector(viewModel))
        }
    }

    private class UnBlockStateCollector<T>(private val viewModel: ChatRoomViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every emitted value must be a Resource; this cast is the only type check.
            val resource = value as Resource<*>
            // Branches follow the declaration order of the status enum
            when (resource.status.ordinal) {
                // Ordinal 1 refreshes messages and emits the last unread position.
                1 -> {
                    viewModel.refreshMessages()
                    viewModel.emitLastUnread()
                }
                // Ordinals 2 and 5 both refresh messages and post the general dialog text.
                2 -> {
                    viewModel.refreshMessages()
                    viewModel.setMessage(
                        UiText.getInstance().text(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        )
                    )
                }
                // Ordinal 4 reloads room info; ordinals 0 and 3 and any others fall through to
                // else and do nothing.
                4 -> viewModel.loadRoomInfo()
                5 -> {
                    viewModel.refreshMessages()
                    viewModel.setMessage(
                        UiText.getInstance().text(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
