/*
 * A titled expandable section of rooms that also holds a section-type listener.
 */
package app.chat

import app.model.UserSectionType
import gochat.thai.app.data.entity.realm.Room

class RoomList(title: String, items: ArrayList<Room>, val listener: UserSectionType) : Expandable<Room>(title, items) {
    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var rooms: List<Room>

}
