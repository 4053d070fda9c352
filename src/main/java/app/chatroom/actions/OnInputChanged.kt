/*
 * Text-change callback that ignores the new text and calls the fragment's onInputTextChanged.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class OnInputChanged(private val chatRoomFragment: ChatRoomFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        chatRoomFragment.onInputTextChanged()
    }
}
