/*
 * Wraps a single Room entity; equality and hashCode delegate to that Room.
 */
package app.event

import gochat.thai.app.data.entity.realm.Room

data class UnJoinRoomEvent(val room: Room)
