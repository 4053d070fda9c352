/*
 * Handles a self-destruct destroy event by removing that message from the fragment, then
 * refreshing the displayed message list.
 */
package gochat.thai.app.presentation.chatroom

internal class ChatRoomRefreshAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageDestructDestroy) {
        fragment.removeMessage(event.message)
        fragment.refreshMessages()
    }
}
