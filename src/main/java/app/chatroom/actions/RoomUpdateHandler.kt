package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Handles a room update outside search text mode: hides loader, refreshes room info, binds room. */
class RoomUpdateHandler(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(room: Room) {
        fragment.run {
            // While search text mode is on, room updates are dropped entirely, including the
            // loader reset.
            if (viewModel.viewState.value.isSearchTextMode) return
            setLoading(false)
            refreshRoomInfo()
            bindRoom(room)
        }
    }
}
