/*
 * Pushes a user onto the view model's friendProfileFlow, suspending for as long as that flow's
 * emit suspends.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

// ==================== ChatRoomViewModel Actions ====================

/** Emits [User] to [ChatRoomViewModel.friendProfileFlow]. */
internal suspend fun ChatRoomViewModel.friendProfileEmitCoroutine(user: User) {
    friendProfileFlow.emit(user)
}
