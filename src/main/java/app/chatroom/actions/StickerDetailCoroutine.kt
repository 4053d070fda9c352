/*
 * Publishes a sticker id to the view model's stickerDetailFlow.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

internal suspend fun ChatRoomViewModel.showStickerDetail(stickerId: String) {
    stickerDetailFlow.emit(stickerId)
}
