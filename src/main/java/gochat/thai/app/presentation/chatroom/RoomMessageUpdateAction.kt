/*
 * After a media upload finishes, removes the message if no uncancelled media is left, and marks it
 * failed if its status is FAIL. Both can happen for one event.
 */
package gochat.thai.app.presentation.chatroom

import enums.MessageStatus

internal class RoomMessageUpdateAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageMediaUploadComplete) {
        val isMessageRemoved: Boolean =
            event.message?.status == MessageStatus.FAIL
        val media = event.message?.media
        val mediaLeft = media?.filter { !it.isCancelUpload }
        // A null message or a null media list also counts as all media removed.
        val isMediaRemoved = mediaLeft.isNullOrEmpty()
        // A missing reference key becomes an empty string for both fragment calls.
        val referenceKey: String = event.message?.referenceKey
            ?: ""

        if (isMediaRemoved) {
            fragment.onMessageRemove(referenceKey)
        }

        if (isMessageRemoved) {
            fragment.onMessageStateFail(referenceKey)
        }
    }
}
