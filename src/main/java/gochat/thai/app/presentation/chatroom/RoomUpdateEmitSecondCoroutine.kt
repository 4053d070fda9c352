/*
 * Signals a room update by emitting Unit on the view model's update flow.
 */
package gochat.thai.app.presentation.chatroom

internal suspend fun ChatRoomViewModel.emitRoomUpdateSecond() {
    updateFlow.emit(Unit)
}
