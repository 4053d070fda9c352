package app.chat.realm

import app.event.EventBus
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import io.realm.Realm
import model.RoomUpdateType
import app.ui.currentDate
import java.util.Date

/**
 * Base of the Realm repositories of rooms and members: the default Realm and the transaction
 * helpers of RealmSyncHelper. (Of the room helpers that callers name on it, updateChatUserInfo,
 * deleteRoomContent and others are not written yet.)
 */
open class RoomHelper : RealmSyncHelper() {
    /**
     * Clears a room the user deleted: its messages up to deletedTime (the room's own deletedTime
     * when none is given, all of them when neither is set), then marks the deletion done
     * (doneDeleteTime) on the stored room so it is applied once. Unless isMerge, the room leaves
     * the chat list until a new message shows it; forceDeleteHidden hides it even when merging.
     * logAction runs last.
     */
    fun deleteRoomContent(realm: Realm, sessionId: String, room: Room?, deletedTime: Date? = null, isMerge: Boolean = false,
                          forceDeleteHidden: Boolean = false, logAction: (() -> Unit)? = null) {
        val cutOff = deletedTime ?: room?.deletedTime
        val messages = realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
        (if (cutOff != null) messages.lessThanOrEqualTo("createTime", cutOff) else messages).findAll().deleteAllFromRealm()
        findRoomBySessionId(realm, sessionId, false)?.let { stored ->
            stored.doneDeleteTime = cutOff ?: currentDate()
            if (!isMerge || forceDeleteHidden) stored.isShow = false
        }
        logAction?.invoke()
    }

    /** Takes the room of sessionId out of the store with its messages; the room screen hears updateType. */
    fun removeRoom(realm: Realm, sessionId: String, updateType: RoomUpdateType?) {
        clearSessionData(this, realm, sessionId, updateType)
        findRoomBySessionId(realm, sessionId, false)?.deleteFromRealm()
    }

    companion object {
        /**
         * The room of a session, or null. With detach the caller gets a copy that stays usable
         * after the transaction; without it the managed row, to change in place.
         */
        @JvmStatic
        fun findRoomBySessionId(realm: Realm, sessionId: String, detach: Boolean): Room? {
            val room = realm.where(Room::class.java).equalTo("sessionId", sessionId).findFirst()
                ?: return null
            return if (detach) realm.copyFromRealm(room) else room
        }

        /** Tells the room screen and the chat list that a group action changed this room. */
        @JvmStatic
        fun notifyGroupAction(room: Room, realm: Realm, updateType: RoomUpdateType) {
            val detached = realm.copyFromRealm(room)
            EventBus.post(RoomUpdateEvent(detached, updateType))
            EventBus.post(RoomListUpdateEvent(detached))
        }

        /** Writes the user's profile into its Member row (made with the user's id when none is stored yet). */
        @JvmStatic
        fun saveUserAsMember(realm: Realm, user: User) {
            val stored = realm.where(Member::class.java).equalTo("id", user.id).findFirst()
            realm.insertOrUpdate((stored?.let { realm.copyFromRealm(it) } ?: Member(id = user.id)).update(user))
        }

        /** Puts the stored profile of the room's user (or official account) into the room. */
        @JvmStatic
        fun updateChatUserInfo(realm: Realm, room: Room) {
            val id = room.userInfo?.id ?: return
            val stored = realm.where(Member::class.java).equalTo("id", id).findFirst() ?: return
            room.setUserInfo(if (room.isManaged) stored else realm.copyFromRealm(stored))
        }

        /** Takes one user, or with removeAll every user, out of the room's members. */
        @JvmStatic
        fun removeMember(repository: RoomHelper, room: Room, userId: String? = null, removeAll: Boolean = false) {
            if (removeAll) {
                room.memberUserIds?.clear()
            } else if (userId != null) {
                room.memberUserIds?.remove(userId)
            }
        }

        /**
         * Deletes the stored messages of a session the user no longer belongs to (left, kicked,
         * group deleted), then tells the room screen with the given update type, if any.
         */
        @JvmStatic
        fun clearSessionData(repository: RoomHelper, realm: Realm, sessionId: String?, updateType: RoomUpdateType? = null) {
            if (sessionId.isNullOrEmpty()) return
            realm.where(MessageContent::class.java).equalTo("sessionId", sessionId).findAll().deleteAllFromRealm()
            if (updateType != null) {
                val room = findRoomBySessionId(realm, sessionId, true)
                EventBus.post(RoomUpdateEvent(room, updateType))
            }
        }
    }
}
