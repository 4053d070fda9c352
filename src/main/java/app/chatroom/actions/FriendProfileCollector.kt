/*
 * Turns each friend-profile Resource emission into view model calls, chosen by status. LOADING and
 * SUCCESS refresh messages and pass any user in the payload to friendProfileEmitCoroutine on a new
 * viewModelScope coroutine. BAD_REQUEST reloads room info, server and network errors post the same
 * general dialog message, and any other status only refreshes messages.
 */
package app.chatroom.actions

import androidx.lifecycle.viewModelScope
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.storage.UiText2
import app.network.interceptor.Resource

/** Collector for friend profile resource: handles loading, success, error. */
class FriendProfileCollector(private val viewModel: ChatRoomViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.ResourceStatus.LOADING,
            Resource.ResourceStatus.SUCCESS -> {
                viewModel.refreshMessages()
                // Unwraps Containers, then DataFriend, down to the user; a null at any level ends
                // the branch after the message refresh.
                val data = ((value.data as Containers<*>?)?.data as DataFriend?)?.user
                if (data == null) return
                viewModel.viewModelScope.launch {
                    viewModel.friendProfileEmitCoroutine(data)
                }
            }

            Resource.ResourceStatus.BAD_REQUEST -> {
                viewModel.loadRoomInfo()
            }

            Resource.ResourceStatus.SERVER_ERROR -> {
                viewModel.setMessage(UiText2.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
            }

            Resource.ResourceStatus.NETWORK_ERROR -> {
                viewModel.setMessage(UiText2.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
            }

            else -> {
                viewModel.refreshMessages()
            }
        }
    }
}
