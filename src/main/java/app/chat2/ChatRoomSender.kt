/*
 * Forwards room data to the RoomRepository held in messageSender. sendRoomUpdate queues an
 * asynchronous RoomUpdateTransaction2 on the default Realm, while the companion's static helpers
 * pass one or more Room objects to saveRooms. The fields are public and start as null, so a caller
 * must set messageSender before calling any method, or the !! throws a NullPointerException.
 */
package app.chat2

import android.content.Context
import model.RoomUpdateType
import app.chat.model.SaveSource
import app.chat.realm.MemberRepository
import app.chat.realm.RoomRepository
import app.chat.realm.RoomUpdateTransaction2
import gochat.thai.app.data.entity.realm.Room

class ChatRoomSender {
    var context: Context? = null
    var messageSender: RoomRepository? = null
    var memberRepository: MemberRepository? = null

    fun sendRoomUpdate(sessionId: String, roomUpdateType: RoomUpdateType) {
        val repository = messageSender!!
        repository.executeAsync(
            repository.getDefaultRealm(),
            RoomUpdateTransaction2(repository, sessionId, roomUpdateType),
            null
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun sendRoom(
            with: ChatRoomSender,
            sendRoom: Room,
            fromType: SaveSource = SaveSource.API,
            batch: Boolean = true,
            isSync: Boolean = false
        ) {
            with.messageSender!!.saveRooms(
                null,
                listOf(sendRoom),
                fromType,
                batch,
                isSync
            )
        }

        @JvmStatic
        @JvmOverloads
        fun sendRoomsToUsers(
            with: ChatRoomSender,
            actionUserId: Long? = null,
            rooms: List<Room>,
            fromType: SaveSource = SaveSource.API,
            batch: Boolean = true
        ) {
            // Unlike sendRoom, this call does not pass isSync to saveRooms.
            with.messageSender!!.saveRooms(
                actionUserId, rooms, fromType, batch
            )
        }

        @JvmStatic
        @JvmOverloads
        fun sendRoomMessage(
            with: ChatRoomSender,
            room: Room,
            fromType: SaveSource = SaveSource.API,
            batch: Boolean = true
        ) {
            with.messageSender!!.saveRooms(
                null, listOf(room), fromType, batch
            )
        }
    }
}
