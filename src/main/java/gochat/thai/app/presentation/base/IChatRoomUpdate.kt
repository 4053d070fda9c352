/*
 * Receiver for room changes, tagged with a RoomUpdateType, and for updates to a single user.
 */
package gochat.thai.app.presentation.base

import model.RoomUpdateType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

interface IChatRoomUpdate {
    fun onRoomUpdate(room: Room, updateType: RoomUpdateType)
    fun onRoomUserUpdate(user: User)
}
