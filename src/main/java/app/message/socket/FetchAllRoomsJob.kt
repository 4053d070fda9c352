/*
 * Starts a fetch-all sync by collecting eligible session IDs and resetting the listener's state,
 * then processing the first room.
 */
package app.message.socket

import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener

class FetchAllRoomsJob(val listener: MessageFetchAllSocketListener) {
    suspend operator fun invoke() {
        val allRooms = listener.roomRepository.getRooms()
        val rooms = allRooms
            .filter { it.isFetchCompleted != true }
            .toMutableList()
        // Clearing first drops leftovers from an earlier run that did not finish.
        listener.fetchResults.clear()
        listener.pendingSessionIds.clear()
        listener.queuedSessionIds.clear()
        val sessionIds = listener.pendingSessionIds
        rooms.forEach { room ->
            val id = room.sessionId.orEmpty()
            if (id.isNotEmpty()) {
                // Groups qualify only if not deleted, not left, and the user is a member; private
                // chats qualify only if not official.
                if (room.isGroupChat &&
                    room.isGroupDeleted != true &&
                    room.isLeave != true &&
                    room.isMeMember
                ) {
                    sessionIds.add(id)
                } else if (room.isPrivateChat && room.isOfficial != true) {
                    sessionIds.add(id)
                }
            }
        }
        listener.fetchedCount = 0
        // fetchLimit is fixed here as the total number of rooms to fetch, which is reported later
        // as the count.
        listener.fetchLimit = sessionIds.size
        listener.processNextRoom()
    }
}
