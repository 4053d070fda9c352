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
import app.model.MentionType
import enums.ChatType2
import gochat.thai.app.data.pref.UserInstance
import io.realm.Sort
import java.util.Date
import io.realm.RealmQuery
import model.SessionType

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

    /** Takes the room of sessionId out of the store with its messages; the room screen and the room lists hear updateType. */
    fun removeRoom(realm: Realm, sessionId: String, updateType: RoomUpdateType?) {
        clearSessionData(this, realm, sessionId, updateType)
        val room = findRoomBySessionId(realm, sessionId, false) ?: return
        val detached = realm.copyFromRealm(room)
        room.deleteFromRealm()
        if (updateType != null) EventBus.post(RoomListUpdateEvent(detached, updateType))
    }

    companion object {
        /** Rooms of group sessions; callers add their own conditions. */
        @JvmStatic
        fun queryGroupRooms(realm: Realm): RealmQuery<Room> =
            realm.where(Room::class.java).equalTo("_sessionType", SessionType.GROUP.value)

        /** The user's friends shown in the contact lists: neither blocked nor hidden. */
        @JvmStatic
        fun queryFriendUsers(realm: Realm): RealmQuery<User> =
            realm.where(User::class.java).equalTo("isFriend", true).equalTo("isBlock", false).equalTo("isHide", false)

        /**
         * The official accounts the user follows (isOa and isFriend), neither blocked nor hidden,
         * in sortName order: the official list pages through them by sortName (count, then a
         * sortName bound and a limit, as in UserSortNameTransaction and RelationCountTransaction).
         */
        @JvmStatic
        fun queryOaOrFriendUsers(realm: Realm): RealmQuery<User> =
            realm.where(User::class.java)
                .equalTo("isOa", true)
                .equalTo("isFriend", true)
                .equalTo("isBlock", false)
                .equalTo("isHide", false)
                .sort("sortName", Sort.ASCENDING)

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

        /**
         * Tells the room screen and the chat list that a group action changed this room. A deleted
         * group's room screen has heard it from clearSessionData already.
         */
        @JvmStatic
        fun notifyGroupAction(room: Room, realm: Realm, updateType: RoomUpdateType) {
            val detached = realm.copyFromRealm(room)
            if (updateType != RoomUpdateType.OWNER_DELETE_GROUP) EventBus.post(RoomUpdateEvent(detached, updateType))
            EventBus.post(RoomListUpdateEvent(detached, updateType))
        }

        /** Writes the user's profile into its Member row (made with the user's id when none is stored yet). */
        @JvmStatic
        fun saveUserAsMember(realm: Realm, user: User) {
            val stored = realm.where(Member::class.java).equalTo("id", user.id).findFirst()
            realm.insertOrUpdate((stored?.let { realm.copyFromRealm(it) } ?: Member(id = user.id)).update(user))
        }

        /** Puts the stored profile of the room's user (or official account) into the room. */
        /** [updateChatUserInfo], as the pinned-rooms transaction calls it. */
        @JvmStatic
        fun updateUserData(realm: Realm, room: Room) = updateChatUserInfo(realm, room)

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

        /** A room the user left or was kicked from, or whose group was deleted; no room is not left. */
        @JvmStatic
        fun isRoomLeft(room: Room?): Boolean = room != null && (room.isLeave || room.isKick || room.isGroupDeleted)

        /** The room (without one, the stored room of sessionId) has no unread messages left. */
        @JvmStatic
        fun clearUnreadCount(realm: Realm, sessionId: String, room: Room?) {
            val target = room ?: findRoomBySessionId(realm, sessionId, false) ?: return
            target.unreadCount = 0
        }

        /**
         * Drops what marks the room (without one, the stored room of sessionId) as unread: the
         * first-unread markers, the user's mark-as-unread flag and the mention flag.
         */
        @JvmStatic
        fun clearUnreadMarks(realm: Realm, sessionId: String, room: Room?) {
            val target = room ?: findRoomBySessionId(realm, sessionId, false) ?: return
            target.firstMsgTimeUnread = null
            target.firstMsgIdUnread = null
            target.isMarkAsUnread = false
            target.isMention = false
        }

        /**
         * The unread messages of a session (the newest unreadCount ones) that mention everyone or
         * the current user, newest first.
         */
        @JvmStatic
        fun findUnreadMentions(realm: Realm, sessionId: String?): List<MessageContent> {
            val unread = findRoomBySessionId(realm, sessionId ?: return emptyList(), false)?.unreadCount ?: 0
            if (unread <= 0) return emptyList()
            val myUserId = UserInstance.instance.getUserId()
            return realm.where(MessageContent::class.java).equalTo("sessionId", sessionId)
                .sort("messageTimeStamp", Sort.DESCENDING).limit(unread.toLong()).findAll()
                .filter { m -> m.mentions?.any { it.mentionType == MentionType.ALL || it.mentionId == myUserId } == true }
        }

        /** Marks the room as mentioned while one of its unread messages mentions the user. */
        @JvmStatic
        fun updateUnreadMentions(realm: Realm, sessionId: String?, room: Room, mentions: List<MessageContent>) {
            if (room.isValid) room.isMention = mentions.isNotEmpty()
        }

        /**
         * Makes content (without one, the newest stored message of the room not deleted) the room's
         * last message when it is not older than the current one or that one is deleted, and shows
         * the room. The room's unread count grows by changeCount (the new messages of others, as
         * from the socket), except on a sync page (increaseSyncUnread). With increaseSyncUnread or
         * updateRoomRestore the room screen and the chat list hear of the change.
         */
        @JvmStatic
        fun updateLastMessage(dao: RoomHelper?, realm: Realm, room: Room, content: MessageContent? = null, changeCount: Int = 0,
                              type: ChatType2? = null, save: Boolean = false, saveRoom: Boolean = false, saveMyUniqueID: Boolean = false) {
            if (!room.isValid) return
            val last = content ?: realm.where(MessageContent::class.java).equalTo("sessionId", room.sessionId)
                .equalTo("isDelete", false).sort("messageTimeStamp", Sort.DESCENDING).findFirst()
            val current = room.message
            if (last != null && (current == null || !current.isValid || current.isDelete || last.messageTimeStamp >= current.messageTimeStamp)) {
                room.message = if (last.isManaged || !room.isManaged) last else realm.copyToRealmOrUpdate(last)
                room.lastMsgId = last.messageId
                room.lastMsgDate = last.createTime
                room.lastMsgTimestamp = last.messageTimeStamp
                room.isShow = true
                // The chat list sorts by showTime: the room of a newer message comes to the top.
                room.showTime = last.createTime ?: currentDate()
            } else if (last == null && content == null) {
                room.message = null
            }
            if (!saveRoom) room.unreadCount = (room.unreadCount ?: 0) + changeCount
            if (save || saveRoom) {
                val detached = if (room.isManaged) realm.copyFromRealm(room) else room
                EventBus.post(RoomUpdateEvent(detached))
                EventBus.post(RoomListUpdateEvent(detached))
            }
        }

        /**
         * The room of sessionId (or the given one) takes content, or its newest stored message, as
         * its last message; see updateLastMessage. requestId and messageId name the sent message
         * the call answers (kept for the callers' logs).
         */
        @JvmStatic
        fun updateLastMessageInRoom(repository: RoomHelper, realm: Realm, sessionId: String?, room: Room?, content: MessageContent?,
                                    requestId: Int, fromType: ChatType2?, messageId: String?, unreadIncrease: Boolean,
                                    increaseSyncUnread: Boolean, updateRoomRestore: Boolean) {
            val target = room?.takeIf { it.isManaged } ?: findRoomBySessionId(realm, sessionId ?: room?.sessionId ?: return, false) ?: return
            updateLastMessage(repository, realm, target, content, if (unreadIncrease) 1 else 0, fromType,
                save = updateRoomRestore, saveRoom = increaseSyncUnread, saveMyUniqueID = unreadIncrease)
        }

        /**
         * The messages as the room shows them: copies detached from Realm, oldest first, each with
         * its sender's stored profile when the room has one.
         */
        /**
         * Gives each detached message its sender's stored profile (the Member of its sender id),
         * for pages posted out of a transaction, such as a message search page.
         */
        @JvmStatic
        fun bindSenders(realm: Realm, messages: List<MessageContent>) {
            for (message in messages) {
                val senderId = message.getSenderId() ?: continue
                realm.where(Member::class.java).equalTo("id", senderId).findFirst()?.let { message.sender = realm.copyFromRealm(it) }
            }
        }

        @JvmStatic
        fun prepareMessages(realm: Realm, room: Room?, messages: List<MessageContent>): ArrayList<MessageContent> {
            val prepared = ArrayList<MessageContent>()
            for (message in messages.sortedBy { it.messageTimeStamp }) {
                val copy = if (message.isManaged) realm.copyFromRealm(message) else message
                val senderId = copy.sender?.id
                if (room != null && senderId != null) {
                    realm.where(Member::class.java).equalTo("id", senderId).findFirst()?.let { copy.sender = realm.copyFromRealm(it) }
                }
                prepared.add(copy)
            }
            return prepared
        }

        /**
         * The room of sessionId takes content (without one, its newest stored message) as its last
         * message when it is not older than the current one, or always with forceUpdate.
         */
        /**
         * The stored copy of message shows the saved previews as its link previews; a message not
         * stored changes nothing.
         */
        @JvmStatic
        fun updatePreviewLinks(realm: Realm, message: MessageContent, previews: List<gochat.thai.app.data.entity.realm.UrlPreviewContent>) {
            val stored = realm.where(MessageContent::class.java).equalTo("referenceKey", message.referenceKey).findFirst() ?: return
            stored.isPreviewLink = true
            stored.urlPreviewContent = io.realm.RealmList<gochat.thai.app.data.entity.realm.UrlPreviewContent>().apply { addAll(realm.copyToRealmOrUpdate(previews)) }
        }

        @JvmStatic
        fun updateRoomLastMessage(realm: Realm, sessionId: String?, content: MessageContent?, forceUpdate: Boolean) {
            val room = findRoomBySessionId(realm, sessionId ?: return, false) ?: return
            if (forceUpdate) room.message = null
            updateLastMessage(null, realm, room, content)
        }
    }
}
