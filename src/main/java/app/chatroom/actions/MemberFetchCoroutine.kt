/*
 * Loads every member of a room through the group repository and turns each status the source
 * reports into a view-model action. getMember converts the repository result to a flow and
 * collects it with a private collector, which either refreshes messages or posts a general dialog
 * message.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import com.snocko.goochat.R
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource
import app.storage.UiText

class MemberFetchCoroutine(
    private val viewModel: ChatRoomViewModel,
    private val roomId: String,
    private val room: Room
) {
    suspend fun getMember() {
        // A null session id is passed as an empty string.
        val resource =
            viewModel.groupRepo.allMembers(roomId, room.sessionId.orEmpty())

        val collector = MemberStateCollector<Resource<*>>(viewModel)
        // collect keeps suspending while the source keeps emitting, so getMember returns only when
        // the flow ends or the coroutine is cancelled.
        resource.asFlow().collect(collector)
    }

    private class MemberStateCollector<T>(private val viewModel: ChatRoomViewModel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every emitted value must be a Resource; this cast is the only type check.
            val resource = value as Resource<*>
            // Branches follow the declaration order of the status enum
            when (resource.status.ordinal) {
                // Ordinals 1 and 3 and any ordinal not listed, including 0, refresh messages; 2
                // and 5 post the same dialog text; 4 does nothing.
                1 -> viewModel.refreshMessages()
                2 -> {
                    viewModel.setMessage(
                        UiText.getInstance().text(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        )
                    )
                }
                3 -> viewModel.refreshMessages()
                4 -> {}
                5 -> {
                    viewModel.setMessage(
                        UiText.getInstance().text(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                        )
                    )
                }
                else -> viewModel.refreshMessages()
            }
        }
    }
}
