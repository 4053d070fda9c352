package app.data.contact

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import io.realm.Realm

/** Detached copies of the stored users that pass [keep], read from a Realm opened and closed here. */
internal fun storedUsers(keep: (User) -> Boolean): List<User> {
    val realm = Realm.getDefaultInstance()
    try {
        return realm.copyFromRealm(realm.where(User::class.java).findAll()).filter(keep)
    } finally {
        realm.close()
    }
}

/** Detached copies of the stored rooms that pass [keep]. */
internal fun storedRooms(keep: (Room) -> Boolean): List<Room> {
    val realm = Realm.getDefaultInstance()
    try {
        return realm.copyFromRealm(realm.where(Room::class.java).findAll()).filter(keep)
    } finally {
        realm.close()
    }
}

/** A friend shown in the contact lists: neither blocked nor hidden. */
internal val User.isListedFriend: Boolean get() = isFriend && !isBlock && !isHide

/** The first [limit] rooms (all of them when null) with their total count. */
internal fun groupListOf(rooms: List<Room>, limit: Long?): app.contacts.group.GroupListResult {
    val page = if (limit == null) rooms else rooms.take(limit.toInt())
    return app.contacts.group.GroupListResult(rooms.size.toLong(), page.toMutableList(), page.size == rooms.size)
}
