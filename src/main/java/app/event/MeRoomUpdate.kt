/*
 * Value event wrapping one Room; equality defers to that Room's equals.
 */
package app.event

import gochat.thai.app.data.entity.realm.Room

data class MeRoomUpdate(val room : Room)
