package room.sync

import app.socket.internal.SocketIO
import gochat.thai.app.data.socket.listener.rooms.RoomMembersSocketListener

/** Resets listener state, reloads all group session IDs from SocketIO into listener.syncQueue, and kicks off runQueue(). */
internal fun RoomMembersSocketListener.startSyncCoroutine() {
    // Everything is cleared first, so a restart never keeps stale in-flight, queued or backlog
    // entries.
    syncingRequests.clear()
    syncQueue.clear()
    backlog.clear()
    val roomSessionIds = SocketIO.groupSessionIds
    syncQueue.addAll(roomSessionIds)
    runQueue()
}
