/*
 * When note creation completes, scrolls the fragment's message list to the latest message.
 */
package gochat.thai.app.presentation.chatroom

internal class ChatRoomScrollAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomEffect2.CreateNoteComplete) {
        fragment.scrollToLatestMessage()
    }
}
