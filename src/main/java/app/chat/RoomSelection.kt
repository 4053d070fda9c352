/*
 * Pairs a possibly null room with whether it may be selected; selection starts off.
 */
package app.chat

import gochat.thai.app.data.entity.realm.Room

class RoomSelection(
    val room: Room?,
    val isSelectable: Boolean
) {
    var isSelected = false
}
