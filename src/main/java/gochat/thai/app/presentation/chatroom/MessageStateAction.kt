/*
 * Handles a local dummy message event. On success, it builds adapter items for the message and
 * hands both to the fragment; otherwise it marks the message failed by its reference key.
 */
package gochat.thai.app.presentation.chatroom

import app.chatroom.adapter.ChatItemFactory

internal class MessageStateAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageDummyLocal) {
        if (event.isMessageSuccess) {
            val items = ChatItemFactory.createItems(
                messageContent = event.message,
            )

            fragment.onMessageDummy(event.message, items)
        } else {
            // A null reference key is passed as an empty string.
            fragment.onMessageStateFail(event.message.referenceKey.orEmpty())
        }
    }
}
