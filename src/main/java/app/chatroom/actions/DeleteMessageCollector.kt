/*
 * Reacts to each status update of a server request that deletes a set of chosen messages. It
 * branches on the status ordinal: two ordinals delete the messages locally and report success to
 * the view model, one shows the server's error with its code, one shows a generic error text, and
 * one cancels jump callbacks. Every branch except the jump one first calls restartMessageLoading.
 */
package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import app.storage.UiText2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeleteMessageCollector(
    private val viewModel: ChatRoomViewModel,
    private val messageList: List<MessageContent>
) : FlowCollector<Resource<Containers<MessageEventBody>>> {

    override suspend fun emit(value: Resource<Containers<MessageEventBody>>) {
        // The dispatch depends on the declaration order of the status enum, so reordering its
        // constants would change which branch runs.
        when (value.status.ordinal) {
            2 -> {
                viewModel.restartMessageLoading()
                val response: BaseResponse? = value.data
                if (response != null) {
                    val code = response.code
                    // An error dialog appears only when the response carries a code; a null body
                    // or a null code shows nothing. The error is shown in a new coroutine in the
                    // view model's scope, so this collector does not wait for it.
                    if (code != null) {
                        val message = value.message ?: ""
                        viewModel.viewModelScope.launch {
                            viewModel.showDeleteMessageError(message, code)
                        }
                    }
                }
            }
            1, 3 -> {
                viewModel.restartMessageLoading()
                val sid = viewModel.getSessionIdOrEmpty()
                viewModel.messageRepo.deleteMessages(sid, messageList)
                // The selection may have ended while the request ran (the list back in mode 1, its choices cleared):
                // the messages sent are chosen again, so that their rows leave the list.
                if (viewModel.adapter.selectionMode == 1) messageList.forEach { it.isSelected = true }
                viewModel.onDeleteMessageSuccess()
            }
            4 -> viewModel.cancelJumpCallbacks()
            5 -> {
                viewModel.restartMessageLoading()
                val errorMessage = UiText2.getInstance()
                    .getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                viewModel.viewModelScope.launch {
                    viewModel.showDeleteMessageError(errorMessage, "")
                }
            }
            else -> viewModel.restartMessageLoading()
        }
    }

}
