/*
 * Shows or hides the sticker toolbar of the chat room.
 */
package app.chatroom.actions

import app.databinding.ChatRoomBinding
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class StickerPackToggleHandler (val fragment: ChatRoomFragment): (Boolean) -> Unit {

    /**
     * Handle toggle sticker toolbar.
     * Jump to the last known sticker pack id, else to the room's sticker pack.
     */
    override fun invoke(show: Boolean) {
        with(fragment) {
            // Example: a null or "" id falls back to the room's pack id, or "" with no room or
            // pack; "abc" stays "abc".
            val currentPack = viewModel.stickerPackageId.let {
                if (it.isNullOrEmpty()) viewModel.room?.stickerPackageId ?: "" else it
            }
            // Storing the choice back makes later toggles start from the same pack.
            viewModel.stickerPackageId = currentPack
            // updateUi runs before either branch, for both show and hide.
            updateUi()
            if (show) {
                showStickerLayout()
                showStickerPack(currentPack)
            }
            else {
                (binding as ChatRoomBinding).apply {
                    chatToolLayout.hide()
                    stickerBarLayout.hide()
                    // Hiding also clears the tool layout's stickerShown flag before lazyMediaState
                    // runs.
                    chatToolLayout.stickerShown = false
                    lazyMediaState()
                }
            }
        }
    }

}
