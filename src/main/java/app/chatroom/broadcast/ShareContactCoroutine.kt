/*
 * Turns one ShareContact2 event into a MessageShareContact value and emits it on
 * owner.shareEvents, which subscribeEvents connects to MessageEventForwarder6.
 */
package app.chatroom.broadcast

import app.event.ShareContact2
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageShareContact

internal class ShareContactCoroutine(private val owner: ChatRoomBroadcastEvent,
                                            private val shareEvent: ShareContact2) {
    /**
     * A value emitted before subscribeEvents runs is not lost if it is the latest one, because the
     * BehaviorSubject replays it to the forwarder.
     */
    fun run() {
        owner.shareEvents.onNext(MessageShareContact(
                contact = shareEvent.contact,
                type = shareEvent.type,
                userProfile = shareEvent.userProfile)
        )
    }
}
