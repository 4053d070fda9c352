package app.socket.internal

import event.RoomSocketEvent
import gochat.thai.app.data.socket.listener.rooms.RoomMembersSocketListener

/**
 * Asks the socket again for the members of the room with this session id (the "room:members"
 * request of the MEMBER listener); the reply comes back as a RoomMemberUpdate like any other.
 * GroupMemberActivity calls it when it is shown, resumed and pulled to refresh. Nothing is sent
 * when the MEMBER listener is not set up.
 */
fun SocketIO.updateSessionId(sessionId: String) {
    (listeners[RoomSocketEvent.MEMBER] as? RoomMembersSocketListener)?.requestMembers(sessionId)
}
