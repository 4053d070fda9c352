/*
 * Turns a share-contact event into chat messages. It clears the fragment's share list, then adds
 * one message for each user profile and one for the contact, all built with the event's share
 * type.
 */
package gochat.thai.app.presentation.chatroom

import app.ui.MessageFactory

class ShareContactsAction(private val fragment: ChatRoomFragment) {
    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageShareContact) {
        fragment.clearShareList()
        val shareType = event.type
        event.userProfile?.forEach { profile ->
            fragment.addMessage(
                message = MessageFactory.createShareContact(
                    shareType,
                    profile,
                ),
            )
        }
        // A null profile list or a null contact adds no message for that part.
        event.contact?.let { contact ->
            fragment.addMessage(
                message = MessageFactory.createShareContact(
                    shareType,
                    contactData = contact,
                ),
            )
        }
    }
}
