/*
 * Joins a local ChatRoomSender and a remote RoomRemoteDataSource behind room operations. Server
 * actions share one pattern: liveData gets a networkCall, usually run through
 * remoteSource.getResult, and most also get a saveCallResult that passes the returned room to
 * ChatRoomSender.sendRoom. Read methods instead query the default Realm or the member repository.
 * Paths that dereference messageSender or memberRepository with !! throw when they are null.
 */
package room

import gochat.thai.app.data.remote.request.OaPolicyRequest
import gochat.thai.app.data.entity.realm.official.OaWebhookData

import androidx.lifecycle.LiveData
import app.callback.ChatType3
import chat.ChatType
import app.chat2.ChatRoomSender
import app.data.contact.AppInitializer
import app.event.EventBus
import app.event.MessagePinChangeEvent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import app.repository.room.RoomMuteBlock
import app.repository.room.RoomRemoteDataSource
import app.repository.room.UnpinMessageBlock
import app.data.repository.liveData
import app.chat.realm.RoomDraftUpdate

class RoomRepository(val localSource: ChatRoomSender, val remoteSource: RoomRemoteDataSource) {


    /**
     * Reads the members whose ids are in memberUserIds from the member repository and exposes them
     * as a Resource LiveData.
     */
    fun getMembersByUserIds(memberUserIds: ArrayList<String>) : LiveData<Resource<List<Member>?>>{
        return liveData(databaseQuery = {
            localSource.memberRepository!!.findMembersByIds(memberUserIds.toTypedArray())
        })
    }

    /**
     * Synchronous lookup of the first room with this sessionId; returns a detached copy, or null
     * when none matches.
     */
    fun getRoomBySessionId(sessionId: String): Room? {
        return localSource.messageSender!!.getDefaultRealm()
            .where(Room::class.java)
            .equalTo("sessionId", sessionId)
            .findFirst()
            ?.let {
                localSource.messageSender!!.getDefaultRealm().copyFromRealm(it)
            }
    }

    /**
     * Only a databaseQuery is passed, so this lookup involves no network call.
     */
    fun getRoomByUserId(userId: String): LiveData<Resource<Room>> {
        return liveData(databaseQuery = {
            AppInitializer.createLiveData<Room>(localSource.messageSender).also {
                // The lookup runs synchronously on the query's own thread, so the room is posted.
                it.postValue(localSource.messageSender!!.findRoomByUserId(userId))
            }
        })
    }

    /**
     * Sends the mute flag for roomId; the room in the response, if any, goes to
     * ChatRoomSender.sendRoom with its default options.
     */
    fun setRoomMute(roomId: String, mute: Boolean): LiveData<Resource<Containers<Room>>> = liveData(
        networkCall = {
            remoteSource.getResult { RoomMuteBlock(mute, remoteSource, roomId)() }
        },
        saveCallResult = { result: Containers<Room> ->
            result.data?.let {
                ChatRoomSender.sendRoom(localSource, it)
            }
        }
    )


    fun sendUnPinMessages(roomId: String, messages: List<MessageContent>): LiveData<Resource<Containers<Room>>> = liveData(
        networkCall = {
            remoteSource.getResult { UnpinMessageBlock(messages, roomId, remoteSource)() }
        },
        saveCallResult = { result: Containers<Room> ->
            if (result.isSuccess) {
                // Only for a successful result are listeners told the messages' pin state changed,
                // and only then is the returned room saved with batch off.
                EventBus.post(
                    MessagePinChangeEvent(
                        messages
                    )
                )
                result.data?.let {
                    ChatRoomSender.sendRoom(localSource, it, batch = false)
                }
            }
        }
    )


    /** Fetches every room of roomType from the server and hands them to the local source. */
    fun allRoom(roomType: String): LiveData<Resource<Containers<List<Room>>>> = liveData(
        networkCall = { allRoomSuspend(roomType) },
        saveCallResult = { allRoomResultHandler(it) }
    )

    /** Deletes the room on the server, then marks it deleted locally and cancels its work. */
    fun deleteRoom(room: Room): LiveData<Resource<Containers<Room>>> = liveData(
        networkCall = { deleteRoomSuspend(room) },
        saveCallResult = { deleteRoomResultHandler(room, true, it) }
    )

    /**
     * Pins through PinRoomCoroutine and saves the response room with batch set to true, whereas
     * unpinRoom passes false to its handler.
     */
    fun pinRoom(room: Room): LiveData<Resource<Containers<Room>>> = liveData(
        networkCall = { PinRoomCoroutine(this, room)() },
        saveCallResult = { PinRoomResultCoroutine(this, true)(it) }
    )

    fun unpinRoom(room: Room): LiveData<Resource<Containers<Room>>> = liveData(
        networkCall = { unPinRoomSuspend(room) },
        saveCallResult = { unPinRoomResultHandler(false, it) }
    )

    /** Pins the message in the room; the returned room carries the new pin list. */
    fun sendMessagePin(roomId: String, content: MessageContent): LiveData<Resource<Containers<Room>>> = liveData(
        networkCall = { sendMessagePinSuspend(roomId, content) },
        saveCallResult = { sendMessagePinResultHandler(content, it) }
    )

    /**
     * No saveCallResult is given here or in checkWebhookAction, so nothing in these methods writes
     * the response locally.
     */
    fun sendWebhookAllow(request: OaPolicyRequest): LiveData<Resource<Containers<OaWebhookData>>> = liveData(
        networkCall = { sendWebhookAllowSuspend(request) }
    )

    fun checkWebhookAction(request: OaPolicyRequest) = liveData(
        networkCall = { checkWebhookActionSuspend(request) }
    )

    /**
     * Runs a RoomDraftUpdate for sessionId on the default Realm with the message content and
     * sticker id, either of which may be null.
     */
    fun updateMessageContent(messageContent: MessageContent?, sessionId: String, stickerId: String?) {
        localSource.messageSender!!.executeTransaction(
            localSource.messageSender!!.getDefaultRealm(),
            true,
            RoomDraftUpdate(
                localSource.messageSender,
                sessionId,
                messageContent,
                stickerId
            ),
            null
        )
    }
}
