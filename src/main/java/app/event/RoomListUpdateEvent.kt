/*
 * Pairs an optional Room with a RoomUpdateType that defaults to UPDATE.
 */
package app.event

import model.RoomUpdateType
import gochat.thai.app.data.entity.realm.Room

data class RoomListUpdateEvent(
    val room: Room? = null,
    val updateType: RoomUpdateType = RoomUpdateType.UPDATE
)
