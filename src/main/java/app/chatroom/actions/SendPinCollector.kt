/*
 * Handles status updates from a pin request. On ordinal 1, when the response holds a room, it
 * reloads the pinned messages. Ordinal 2 shows the server's message, ordinal 5 shows a generic
 * dialog text, and any other ordinal is ignored.
 */
package app.chatroom.actions

import com.snocko.goochat.R
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import app.storage.UiText2
import kotlinx.coroutines.flow.FlowCollector

class SendPinCollector(
    private val viewModel: ChatRoomViewModel
) : FlowCollector<Resource<Containers<Room>>> {

    override suspend fun emit(value: Resource<Containers<Room>>) {
        when (value.status.ordinal) {
            1 -> {
                val resp = value.data
                if (resp != null) {
                    // A null body or a null room skips the reload, and nothing is shown to the
                    // user.
                    val room = resp.data as Room?
                    if (room != null) {
                        viewModel.loadPinnedMessages()
                    }
                }
            }
            2 -> viewModel.setMessage(value.message.toString())
            5 -> viewModel.setMessage(
                UiText2.getInstance().getString(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034
                )
            )
        }
    }
}
