/*
 * Value event wrapping one Room; equality defers to Room's own equals.
 */
package app.event

import gochat.thai.app.data.entity.realm.Room

data class JoinRoomEvent(val room: Room)
