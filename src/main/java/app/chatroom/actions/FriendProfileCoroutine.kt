package app.chatroom.actions

import androidx.lifecycle.asFlow
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

/** Collects the friend profile resource for [userId] with [FriendProfileCollector]. */
internal suspend fun ChatRoomViewModel.friendProfileCoroutine(userId: String) {
    // This suspends until the calling coroutine is cancelled, because a LiveData-backed flow never
    // completes on its own.
    contactsRepository
        .observeUser(userId)
        .asFlow()
        .collect(FriendProfileCollector(this))
}
