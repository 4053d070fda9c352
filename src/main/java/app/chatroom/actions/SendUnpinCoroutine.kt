/*
 * Sends an unpin request for the given messages and reacts to each status of the returned live
 * data, collected as a flow.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

internal suspend fun ChatRoomViewModel.sendUnpin(messages: List<MessageContent>) {
    // With no room, the session id sent is an empty string.
    roomRepository.sendUnPinMessages(room?.sessionId ?: "", messages).asFlow().collect { resource ->
        when (resource.status) {
            // On failure show an error message, the pinned messages stay as they are
            Resource.Status.ERROR, Resource.Status.EXCEPTION -> {
                // ERROR and EXCEPTION both show the same general error text.
                showError(UiText2.instance.getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034))
            }
            // The response's container data becomes the view model's room before pinned messages
            // are loaded again; a null container or null data skips both.
            Resource.Status.SUCCESS -> {
                (resource.data as Containers<*>?)?.data?.let {
                    // The data must be a Room, or the cast throws.
                    room = it as Room
                    loadPinnedMessages()
                }
            }
            else -> {
                // do nothing for other cases
            }
        }
    }
}
