package app.chatroom.actions

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import app.network.interceptor.Resource

internal suspend fun ChatRoomViewModel.loadMembers() {
    // A room without member ids requests an empty list.
    roomRepository.getMembersByUserIds(ArrayList(room?.memberIds ?: emptyList())).asFlow().collect { resource ->
        when (resource.status) {
            // Only cached results update members, and null data becomes an empty list. Other
            // statuses are ignored.
            Resource.Status.CACHED -> {
                updateMembers(resource.data ?: emptyList())
                // The members are in: the progress the group room showed while they loaded closes.
                refreshMessages()
            }
            else -> {

            }
        }
    }
}
