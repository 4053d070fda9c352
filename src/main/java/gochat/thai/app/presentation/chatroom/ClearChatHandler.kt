/*
 * Clears the fragment's chat messages on invoke, without reading the effect passed in.
 */
package gochat.thai.app.presentation.chatroom

class ClearChatHandler(
    private val fragment: ChatRoomFragment,
) {
    suspend operator fun invoke(effect: ChatRoomEffect2.AddToAlbumComplete) {
        fragment.clearChatMessages()
    }
}
