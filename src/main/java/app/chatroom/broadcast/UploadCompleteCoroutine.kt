/*
 * Publishes a media upload-complete event, with its session id and message, on the owner's vote
 * stream, but only when that session matches the open room's; other sessions are dropped.
 */
package app.chatroom.broadcast

import app.event.OnUploadMediaComplete
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent

class UploadCompleteCoroutine(
    private val uploadCompleteEvent: OnUploadMediaComplete,
    private val owner: ChatRoomBroadcastEvent
) {
    suspend fun uploadComplete() {
        if (uploadCompleteEvent.sessionId == owner.listener.roomBroadcast?.sessionId) {
            owner.voteEvents.onNext(
                ChatRoomMessageEvent.MessageMediaUploadComplete(
                    uploadCompleteEvent.sessionId,
                    uploadCompleteEvent.message
                )
            )
        }
    }

}
