/*
 * Relays a room member-list update to the broadcaster's listener as a MemberListUpdate effect.
 */
package app.chatroom.broadcast

import app.event.RoomMemberUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2

class RoomMemberUpdateCoroutine(
    private val member: RoomMemberUpdate,
    private val broadcaster: ChatRoomBroadcastEvent
) {

    operator fun invoke() {
        val sessionId = broadcaster.listener.roomBroadcast?.sessionId
        // Updates for other sessions are dropped; with no roomBroadcast the id is null and matches
        // only a null member.sessionId.
        if (member.sessionId == sessionId) {
            broadcaster.listener.onRoomEvent(
                ChatRoomEffect2.MemberListUpdate(member.sessionId, member.members)
            )
        }
    }
}
