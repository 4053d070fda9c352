/*
 * Applies a successful delete-room response locally: it stamps the server deletion time on the
 * room, cancels that session's scheduled work, syncs the room through a Realm transaction and
 * posts a list-update event. With null data none of this happens.
 */
package room

import app.chat.realm.RoomSyncTransaction
import app.event.EventBus
import app.event.RoomListUpdateEvent
import model.RoomUpdateType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import work.WorkManagerHelper

fun RoomRepository.deleteRoomResultHandler(room: Room, isDeleted: Boolean, containers: Containers<Room>) {
    containers.data?.let {
        // The same deletedTime is written onto the room object and passed to RoomSyncTransaction,
        // so both hold one value.
        val deletedTime = it.deletedTime
        room.deletedTime = deletedTime
        // Work is cancelled under the session id, or under an empty id when sessionId is null; a
        // null context throws here.
        WorkManagerHelper.getInstance(localSource.context!!).cancelWork(room.sessionId ?: "")
        // The !! throws if messageSender is null, before any transaction runs.
        val realmManager = localSource.messageSender!!
        realmManager.executeTransaction(
            realmManager.getRealm(),
            false,
            RoomSyncTransaction(room, realmManager, deletedTime, isDeleted),
            null
        )
        // The chat list drops the row at once.
        EventBus.post(RoomListUpdateEvent(room, RoomUpdateType.DELETE))
    }
}
