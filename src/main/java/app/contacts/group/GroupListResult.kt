/*
 * Mutable holder for rooms, a count and an end-of-table flag.
 */
package app.contacts.group

import gochat.thai.app.data.entity.realm.Room

data class GroupListResult(
    var counts: Long = 0,
    var rooms: MutableList<Room> = ArrayList(),
    var isEndLoadOfTable: Boolean = false
)
