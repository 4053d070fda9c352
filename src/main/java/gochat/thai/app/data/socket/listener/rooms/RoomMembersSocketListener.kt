/*
 * Keeps group-room member lists in step with the server and publishes each non-empty list on
 * SocketQueue with the MEMBER status. sendEmit subscribes a RoomMembersSyncConsumer to
 * RoomMemberSyncComplete events and, on an IO coroutine, either starts a sync round or, when no
 * request is tracked, takes the next session from syncQueue through runQueue. runQueue records a
 * fresh request id in syncingRequests before requestMembers emits room:members, so onParsed can
 * tag the reply with it. Replies come on one room:members channel per group session.
 */
package gochat.thai.app.data.socket.listener.rooms

import app.event.EventBus
import app.event.RoomMemberSyncComplete
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.socket.emitter.BaseEmitterListener
import event.RoomSocketEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.reponse.BaseSocketResponse
import gochat.thai.app.data.socket.reponse.RoomMemberSocketResponse
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.socket.internal.SocketQueue
import app.state.StatefulValue
import room.sync.RoomMemberUpdate
import room.sync.RoomMembersSyncConsumer
import room.sync.startSyncCoroutine
import timber.log.Timber
import java.lang.reflect.Type
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class RoomMembersSocketListener : BaseEmitterListener<BaseSocketResponse<*>>() {
    /**
     * Holds the RoomMemberSyncComplete subscription; clearing it before resubscribing in sendEmit
     * leaves only one subscription after repeated calls.
     */
    internal val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Session ids waiting for a member request; concurrent collections, since sendEmit reads them
     * from a Dispatchers.IO coroutine.
     */
    internal val syncQueue = ConcurrentLinkedQueue<String>()
    /**
     * Keyed by session id; onParsed reads only the request id from each value.
     */
    internal val syncingRequests: ConcurrentHashMap<String, RoomMemberSocketResponse> =
        ConcurrentHashMap()
    internal val backlog = ConcurrentLinkedQueue<String>()

    companion object {
        fun publishMembers(
            requestId: String?,
            data: BaseSocketResponse<RoomMemberSocketResponse>
        ) {
            // Null data, null members or an empty member list publishes nothing, so subscribers
            // never receive an empty update.
            val hasMembers =
                data.data != null && data.data?.members != null && data.data?.members?.isNotEmpty() == true
            if (hasMembers) {
                val roomMemberUpdate = RoomMemberUpdate(
                    sessionId = data.data?.sessionId.orEmpty(),
                    ownerUserId = data.data?.ownerUserId,
                    adminUserIds = data.data?.adminUserIds,
                    requestId = requestId,
                    memberUserIds = data.data?.memberUserIds,
                    pendingUserIds = data.data?.pendingUserIds,
                    uniqueIds = data.data?.uniqueIds,
                    members = if (data.data != null && data.data?.members != null) {
                        data.data!!.members!!.toMutableList()
                    } else {
                        mutableListOf()
                    }
                )

                val statefulValue = StatefulValue<RoomMemberUpdate>()
                statefulValue.status = RoomSocketEvent.MEMBER

                statefulValue.value = roomMemberUpdate

                SocketQueue.enqueue(statefulValue)

            }
        }
    }

    override fun onParsed(data: BaseSocketResponse<*>) {
        data as BaseSocketResponse<RoomMemberSocketResponse>

        // A session with no tracked request, such as one asked for straight from onEmitNewRoom,
        // gives an empty id and is published with a null requestId.
        val requestId = syncingRequests[data.data?.sessionId.orEmpty()]?.requestId.orEmpty()

        if (requestId.isNotEmpty()) {
            Timber.d("updateRoomMember has requestId = $requestId")
            publishMembers(requestId, data)
        } else {
            Timber.d("updateRoomMember")
            publishMembers(null, data)
        }
    }

    override fun getTypeToken(): Type =
        object :
            TypeToken<BaseSocketResponse<RoomMemberSocketResponse>>() {}.type


    override fun listen(): List<String> {

        val groupSessionsIds =
            socketManager.getGroupSessionIds().map { groupSessionId ->
                "room:members:$groupSessionId"
            }

        return groupSessionsIds
    }

    override fun sendEmit() {
        disposables.clear()
        disposables.add(
            EventBus.observe<RoomMemberSyncComplete>(RoomMemberSyncComplete::class.java)
                .subscribe(RoomMembersSyncConsumer<RoomMemberSyncComplete>(this))
        )
        launch(Dispatchers.IO) {
            // An empty queue starts a new round over every group room the socket knows.
            if (syncQueue.isEmpty()) {
                startSyncCoroutine()
            } else {

                // The next queued session starts only when no request is tracked, keeping this
                // path to one request at a time.
                if (syncingRequests.isEmpty()) {
                    runQueue()
                }
            }
        }
    }

    fun runQueue() {
        // poll takes only the head; remove then drops one later copy of the same id. Example:
        // queue A, B, A becomes B.
        val sessionId = syncQueue.poll()
        if (sessionId != null) {
            syncQueue.remove(sessionId)

            val response = RoomMemberSocketResponse()
            response.requestId = UUID.randomUUID().toString()
            syncingRequests[sessionId] = response
            Timber.d("runQueue $sessionId syncQueue = ${syncQueue.size} syncing = ${syncingRequests.size}")
            requestMembers(sessionId)
        }
    }


    fun requestMembers(sessionId: String) {
        // requestMembers is also reached straight from onEmitNewRoom; removing the id here stops a
        // queued copy from asking again for the same session.
        if (syncQueue.contains(sessionId)) {
            Timber.d("hasInQueue = $sessionId")
            syncQueue.remove(sessionId)
        }
        val requestJson = JsonObject().apply {
            addProperty("sessionId", sessionId)
        }.toString()

        emitEvent("room:members", requestJson)
    }

    override fun onCreate() {

    }

    override fun onDestroy() {
        disposables.clear()

    }

    override fun onEmitNewRoom(newRoom: Room, userId: String, joinedTime: String?) {
        super.onEmitNewRoom(newRoom, userId, joinedTime)
        // Only group chats are requested; this goes out directly, bypassing syncQueue and
        // syncingRequests.
        if (newRoom.isGroupChat) {
            requestMembers(newRoom.sessionId.orEmpty())
        }
    }

    override fun onListenNewRoom(newRoom: Room, userId: String) {
        super.onListenNewRoom(newRoom, userId)
        if (newRoom.isGroupChat) {
            val listMemberNames = mutableListOf(
                "room:members:${newRoom.sessionId.orEmpty()}",
            )
            registerListener(
                listMemberNames,
                this@RoomMembersSocketListener
            )
        }
    }

    /**
     * Unregisters for every removed room, group chat or not.
     */
    override fun onRemoveRoom(removeRoom: Room) {
        super.onRemoveRoom(removeRoom)
        unregisterListener(
            "room:members:${removeRoom.sessionId.orEmpty()}"
        )
    }

}
