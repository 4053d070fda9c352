/*
 * Holds an optional Room and a RoomUpdateType that defaults to UPDATE, the same fields as
 * RoomListUpdateEvent.
 */
package app.event

import model.RoomUpdateType
import gochat.thai.app.data.entity.realm.Room

data class RoomUpdateEvent(
    val room: Room? = null,
    val updateType: RoomUpdateType = RoomUpdateType.UPDATE
)
