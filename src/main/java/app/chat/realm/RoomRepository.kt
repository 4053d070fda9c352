/*
 * Saves rooms received from sync sources and builds the Realm queries that list rooms. saveRooms
 * runs updateRooms in a transaction on the default Realm. For each room, updateRooms checks the
 * stored copy for a deletion, clears the room's content if it was deleted, and passes rooms that
 * are not deleted groups to updateRoom. updateRoom decides from permissions, source and flags
 * whether to save, show and announce the room. The query helpers can be chained: buildRoomQuery
 * selects hidden or visible rooms, applyRoomTypeFilter narrows by type, and
 * filterVisibleGroupRooms drops groups the user has left.
 */
package app.chat.realm

import app.event.EventBus
import app.event.JoinRoomEvent
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent
import app.callback.ChatType3
import model.GroupPermission
import model.RoomUpdateType
import app.chat.model.SaveSource
import model.SessionType
import app.ui.currentDate
import gochat.thai.app.data.entity.realm.Room
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date

class RoomRepository : RoomHelper() {
    /**
     * Matches a room whose user or official has this id. The first match is returned as an
     * unmanaged copy, or null if there is none.
     */
    fun findRoomByUserId(userId: String): Room? {
        var result: Room? = null
        val roomRealm = defaultRealm.where(Room::class.java)
        roomRealm.equalTo("user.id", userId)
        roomRealm.or()
        roomRealm.equalTo("official.id", userId)
        val firstRoom = roomRealm.findFirst()
        if (firstRoom != null) {
            result = defaultRealm.copyFromRealm(firstRoom)
        }
        return result
    }

    /**
     * Lưu danh sách room trong một transaction.
     */
    fun saveRooms(
        syncTime: Long? = null,
        rooms: List<Room>,
        fromType: SaveSource,
        notify: Boolean = true,
        isToParent: Boolean = false
    ) {
        val realm = Realm.getDefaultInstance()
        executeTransaction(
            realm,
            true,
            Realm.Transaction { updateRooms(it, rooms, fromType, notify, isToParent) },
            CompletionEventPost(syncTime)
        )
    }


    /**
     * Cập nhật danh sách room.
     */
    fun updateRooms(
        realm: Realm,
        rooms: List<Room>,
        fromType: SaveSource,
        notify: Boolean,
        isToParent: Boolean
    ) {
        for (room in rooms) {
            // A null sessionId is looked up as "".
            val sessionId = room.sessionId ?: ""
            // The stored room is read before anything is written, so deletion checks and
            // updateRoom compare against the previous state.
            val roomOld = findRoomBySessionId(realm, sessionId, false)
            val roomDeleted = isRoomDeleted(realm, room, roomOld)
            // After the content is cleared, roomDeleted still goes to updateRoom, which then saves
            // the room only when isToParent or isForceSave is set.
            if (roomDeleted) {
                val roomSessionId = room.sessionId ?: ""
                deleteRoomContent(
                    realm,
                    roomSessionId,
                    room,
                    null,
                    isMerge = false,
                    forceDeleteHidden = false,
                    logAction = null
                )
            }

            // Groups flagged isGroupDeleted are not saved at all, only cleared above when deleted.
            if (!room.isGroupDeleted) {
                updateChatUserInfo(realm, room)
                room.updateSortNameForSave()
                val remainingRooms = rooms.size
                updateRoom(
                    realm,
                    room,
                    roomOld,
                    fromType,
                    roomDeleted,
                    notify,
                    isToParent
                )
            }
        }
    }


    companion object {
        /**
         * Cập nhật thông tin Room: thêm mới, cập nhật info, và hiển thị phòng.
         */
        @JvmStatic
        fun updateRoom(
            realm: Realm,
            room: Room,
            roomOld: Room?,
            fromType: SaveSource,
            isDeleted: Boolean,
            notify: Boolean,
            isToParent: Boolean
        ) {
            val permissionNew = room.groupPermission
            room.setPermission(permissionNew)
            // The old room is copied before saveObject overwrites it, so the copy keeps the
            // previous values for mergeFields and the events.
            val detachedRoomOld = if (roomOld != null) realm.copyFromRealm(roomOld) else null
            // The join event is posted for any room not yet stored, before the save decision, so
            // it fires even when the room is then not saved.
            if (roomOld == null) {
                EventBus.post(JoinRoomEvent(room))
            }
            val permissionOld = roomOld?.groupPermission
            val isMe = room.isMeMember
            val meOwner = room.isMeOwner
            val isTo = room.sessionType == SessionType.GROUP && permissionNew == GroupPermission.PENDING || permissionNew == GroupPermission.OWNER
            val isMem =
                room.sessionType == SessionType.GROUP && permissionOld == GroupPermission.PENDING || permissionNew == GroupPermission.MEMBER
            // A group seen for the first time with NONE permission sets isOfficial, which blocks
            // the normal save path.
            val isNone = roomOld == null && permissionNew == GroupPermission.NONE
            val isGroup = room.sessionType == SessionType.GROUP
            val isOfficial = isNone && isGroup
            val mustTo = isMe || meOwner || room.isRoomUpdate(roomOld) || isMem || roomOld == null || isTo
            val isPending = permissionOld == GroupPermission.NONE && isTo
            val mustMem =
                room.isOfficial || room.sessionType == SessionType.CHAT || mustTo || isPending
            // Example: a new CHAT room from SOCKET with MEMBER permission has roomOld null, so
            // mustTo and mustMem are true and isOfficial is false; it is saved unless deleted.
            // isToParent or isForceSave true saves any room.
            if (mustMem && !isOfficial && !isDeleted || isToParent || room.isForceSave == true) {
                saveObject(realm, room, false)
                // A room stored for the first time takes the server's unread count (a stored one keeps its own).
                if (roomOld == null) findRoomBySessionId(realm, room.sessionId ?: "", false)?.unreadCount = room.unreadCount
                // needForce is set for a room seen for the first time over the socket where isTo
                // holds. needSync is set for a move from NONE where isTo holds, also from the
                // socket.
                val needForce = roomOld == null && isTo && !isDeleted && fromType == SaveSource.SOCKET
                val needSync = isPending && !isDeleted && fromType == SaveSource.SOCKET
                val updatedRoom = room
                val p3 = updatedRoom.isPin
                // Pinned rooms and rooms forced or synced from the socket are made visible.
                // showTime is set only when the stored room has none.
                if (p3 == true || needForce || needSync) {
                    val query: RealmQuery<Room> = realm.where(Room::class.java)
                    val query2: RealmQuery<Room> = query.equalTo("sessionId", room.sessionId ?: "")
                    val firstRoom = query2.findFirst()
                    // Both the unmanaged room and the stored row are updated, because room is used
                    // again below for mergeFields and the events.
                    if (firstRoom != null) {
                        room.isShow = true
                        firstRoom.isShow = true
                        if (firstRoom.showTime == null) {
                            // A group untouched since creation (createTime equals updateTime) is
                            // shown at its updateTime, falling back to now. Any other room is
                            // shown at the current date.
                            if (firstRoom.sessionType == SessionType.GROUP && firstRoom.createTime == firstRoom.updateTime) {
                                room.showTime =
                                    if (firstRoom.updateTime != null) firstRoom.updateTime else currentDate()
                                firstRoom.showTime = if (firstRoom.updateTime != null) {
                                    firstRoom.updateTime
                                } else {
                                    currentDate()
                                }
                            } else {
                                room.showTime = currentDate()
                                firstRoom.showTime = currentDate()
                            }
                        }
                    }
                }
                // For an existing room the events carry the old copy after mergeFields with the
                // new room; a new room is sent as it is.
                val targetRoom = if (detachedRoomOld != null) {
                    mergeFields(
                        realm,
                        detachedRoomOld,
                        room
                    )
                    detachedRoomOld
                } else room
                if (notify) {
                    val updateType = RoomUpdateType.UPDATE
                    EventBus.post(RoomUpdateEvent(targetRoom, updateType))
                    EventBus.post(RoomListUpdateEvent(targetRoom))
                }
            }
        }

        /**
         * A room is deleted when its deletedTime is after the stored showTime while doneDeleteTime
         * is null, or after the stored doneDeleteTime. Example: showTime 10:00, doneDeleteTime
         * null, deletedTime 11:00 gives true; doneDeleteTime 11:30 with deletedTime 11:00 gives
         * false.
         */
        @JvmStatic
        fun isRoomDeleted(realm: Realm, room: Room, roomOld: Room?): Boolean {
            val sessionId = room.sessionId ?: ""
            val deletedTime = room.deletedTime
            var currentRoom = roomOld
            // With no stored room, showTime and doneDeleteTime are null, so the result is false.
            if (currentRoom == null) {
                currentRoom = findRoomBySessionId(realm, sessionId, false)
            }

            val doneDeleteTime = currentRoom?.doneDeleteTime
            val showTime = currentRoom?.showTime
            var deleted = false
            deleted =
                if (deletedTime != null && doneDeleteTime == null && showTime != null && showTime < deletedTime) {
                    true
                } else if (currentRoom != null) {
                    currentRoom.doneDeleteTime != null && deletedTime != null && deletedTime.after(
                        currentRoom.doneDeleteTime
                    )
                } else {
                    false
                }
            return deleted
        }


        /**
         * Lọc nhóm chat hợp lệ (có member, đang chờ, v.v.)
         */
        @JvmStatic
        fun filterVisibleGroupRooms(query: RealmQuery<Room>): ArrayList<Room> {
            // Non-group rooms are kept. A group is dropped when its join time is not after the
            // kick or leave time, unless the user is pending. Missing times count as 0, so a group
            // with no join, kick or leave times is dropped unless pending. The list holds the
            // query's managed results.
            val realmRooms = query.findAll()
            val detachedRooms = ArrayList<Room>()
            for (room in realmRooms) {
                if (room.isGroupChat) {
                    val joinedTime: Date? = room.joinedTime
                    val joined = joinedTime?.time ?: 0
                    val kickTime = room.kickedTime?.time ?: 0
                    val leaveTime = room.leaveTime?.time ?: 0
                    if ((joined <= kickTime || joined <= leaveTime) && !room.isMePending) {
                        continue
                    }
                }
                detachedRooms.add(room)
            }
            return detachedRooms
        }

        @JvmStatic
        fun buildRoomQuery(
            realm: Realm,
            applyOrder: Boolean,
            typeEnum: ChatType3
        ): RealmQuery<Room> {
            val query = realm.where(Room::class.java)
            // The isHidden test is grouped so that its OR with isNull does not absorb conditions
            // added to the query later. HIDDEN selects true; any other type selects false or null.
            query.beginGroup()
            if (typeEnum == ChatType3.HIDDEN) {
                query.equalTo("isHidden", true)
            } else {
                query.equalTo("isHidden", false)
                query.or()
                query.isNull("isHidden")
            }
            query.endGroup()
            // With applyOrder set, the query keeps only shown rooms, newest showTime first.
            if (applyOrder) {
                query.equalTo("isShow", true)
                query.sort("showTime", Sort.DESCENDING)
            }
            return query
        }

        /**
         * Lọc room theo loại chat người dùng chọn.
         */
        @JvmStatic
        fun applyRoomTypeFilter(query: RealmQuery<Room>, roomType: ChatType3): RealmQuery<Room> {
            // CHAT and OFFICIAL both match the chat session type and differ only by whether
            // official is null. Other types leave the query unchanged.
            when (roomType) {
                ChatType3.CHAT -> {
                    query.equalTo("_sessionType", SessionType.CHAT.value)
                    query.isNull("official")
                }

                ChatType3.OFFICIAL -> {
                    query.equalTo("_sessionType", SessionType.CHAT.value)
                    query.isNotNull("official")
                }

                ChatType3.GROUP -> {
                    query.equalTo("_sessionType", SessionType.GROUP.value)
                }

                else -> {}
            }
            return query
        }
    }
}
