/*
 * Handles the media permission result: on true it hides the picker, sends a camera dialog action
 * and deselects the picture tool; false does nothing.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class OnMediaPickResult(private val chatRoomFragment: ChatRoomFragment) : (Boolean) -> Unit {
    override fun invoke(picked: Boolean) {
        if (picked) {
            with(chatRoomFragment) {
                hideMediaPicker()
                sendAction(ShowCameraDialogAction(this))
                binding.chatToolLayout.setSelectPicture(false)
            }
        }
    }
}
