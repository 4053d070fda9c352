/*
 * On invoke, hands a ShowMediaPickerDialog bound to the fragment to the fragment's postAction.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class OpenChatOptionsAction(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.postAction(ShowMediaPickerDialog(fragment))
    }
}
