/*
 * Emits one Unit on the view model's hide-menu events so that listeners close any open menus.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class HideMenuCoroutine(private val viewModel: ChatRoomViewModel) {
    suspend fun hideAllMenuIsVisible() {
        viewModel.hideMenuEvents.emit(Unit)
    }
}
