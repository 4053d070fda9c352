/*
 * On a message event update, runs ChatRoomFragment.applyMessageEventUpdate on the fragment, then
 * refreshes the room UI.
 */
package gochat.thai.app.presentation.chatroom

class ChatRoomDismissDialogAction(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageEventUpdate) {
        ChatRoomFragment.applyMessageEventUpdate(fragment)
        fragment.refreshRoomUi()
    }
}
