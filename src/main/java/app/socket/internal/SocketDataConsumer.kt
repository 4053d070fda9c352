package app.socket.internal

import app.chat.MessageGroup
import app.chat.WeltaVex
import app.chat.model.SaveSource
import app.chat.realm.MemberRepository
import app.chat.realm.MessageRepository
import app.chat.realm.RoomRepository
import app.chat.realm.RoomUpdateTransaction
import app.chat.sync2.MessageSyncHelper
import app.contact.local.ContactLocalDataSource
import app.event.EventBus
import app.state.StatefulValue
import app.user2.UserListManager
import account.UserAccountManager
import android.os.Handler
import android.os.HandlerThread
import app.event.MeProfileUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.remote.model.DataUser
import enums.ChatType2
import event.BroadcastEventType
import event.RoomSocketEvent
import events.GeneralSocketEvent
import events.UserSocketEvent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import io.reactivex.functions.Consumer
import io.realm.Realm
import org.koin.java.KoinJavaComponent
import room.sync.RoomMemberUpdate
import socket.CallSocketEvent
import timber.log.Timber

/**
 * Takes the socket data SocketQueue posts on the EventBus (a StatefulValue: the event in status,
 * the data in value) and saves it through the stores written for it. The value's timestamp is the
 * queue id the stores' completion posts back as QueueSuccess. The me:* and official:update
 * listeners hand on the raw "data" array, read here as rooms or users.
 */
internal object SocketDataConsumer : Consumer<StatefulValue<*>> {
    private val rooms get() = KoinJavaComponent.get<RoomRepository>(RoomRepository::class.java)
    private val messages get() = KoinJavaComponent.get<MessageRepository>(MessageRepository::class.java)
    private val contacts get() = KoinJavaComponent.get<ContactLocalDataSource>(ContactLocalDataSource::class.java)

    /** Its own thread (a looper, for the stores' async writes), which never stands inside another's write. */
    private val handler by lazy { Handler(HandlerThread("socket_data").apply { start() }.looper) }

    // The bus may hand an item to the thread that posts meanwhile, inside that thread's open write: each item is
    // saved on the consumer's thread, in order, and one that fails is logged, so the next is still saved.
    override fun accept(value: StatefulValue<*>) {
        handler.post { runCatching { save(value) }.onFailure { Timber.e(it, "socket data ${value.status} not saved") } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun save(value: StatefulValue<*>) {
        val data = value.value ?: return
        val queueId = value.timestampNanos
        when (val event = value.status) {
            RoomSocketEvent.ROOMS, RoomSocketEvent.UPDATE, RoomSocketEvent.ROOMS_DATA_UPDATE, GeneralSocketEvent.ROOMS ->
                rooms.saveRooms(queueId, data as List<Room>, SaveSource.SOCKET)
            RoomSocketEvent.MEMBER -> saveRoomMembers(data as RoomMemberUpdate)
            // A read event's batch carries the user's id as its name (MessageReadSocketListener).
            CallSocketEvent.READ -> messages.markMessagesRead(value.name ?: "", data as List<MessageGroup>)
            CallSocketEvent.LIST, CallSocketEvent.UPDATE, CallSocketEvent.EVENT ->
                messages.handleMessageEvent(null, (data as? List<MessageGroup>) ?: listOf(data as MessageGroup), ChatType2.SOCKET, event as CallSocketEvent)
            CallSocketEvent.FETCH_MESSAGE_ALL ->
                messages.handleMessageEvent(null, data as List<MessageGroup>, ChatType2.FETCH_MESSAGE, CallSocketEvent.FETCH_MESSAGE_ALL)
            BroadcastEventType.BROADCAST ->
                messages.handleMessageEvent(null, data as List<MessageGroup>, ChatType2.SOCKET, CallSocketEvent.NONE)
            CallSocketEvent.SYNC -> KoinJavaComponent.get<MessageSyncHelper>(MessageSyncHelper::class.java).insertSyncMessage(queueId, data as WeltaVex)
            // The official accounts, stored as the officials REST list is (OfficialsListResultCoroutine).
            BroadcastEventType.LIST -> KoinJavaComponent.get<UserListManager>(UserListManager::class.java).syncUsers(queueId, data as List<User>)
            UserSocketEvent.FRIENDS -> ContactLocalDataSource.syncContacts(contacts, queueId, data as List<User>)
            UserSocketEvent.RECOMMEND_LIST -> contacts.saveRecommendUsers(queueId, data as List<User>, false)
            UserSocketEvent.RECOMMEND_UPDATE -> contacts.saveRecommendUsers(queueId, listOf(data as User), false)
            UserSocketEvent.UPDATE -> ContactLocalDataSource.updateUser(contacts, queueId, data as User)
            // A room changed (me:room), stored as the rooms list is.
            GeneralSocketEvent.ROOM -> rooms.saveRooms(queueId, list<Room>(data), SaveSource.SOCKET)
            // The user's own profile, saved as the REST profile is (GetMeSave); the settings screen hears MeProfileUpdate.
            GeneralSocketEvent.PROFILE -> list<User>(data).forEach { user ->
                KoinJavaComponent.get<UserAccountManager>(UserAccountManager::class.java).saveUser(DataUser(user))
                EventBus.post(MeProfileUpdate(user))
            }
            // Contacts changed on another device, saved as the friends list is (posts MeContactUpdate).
            GeneralSocketEvent.CONTACT -> ContactLocalDataSource.syncContacts(contacts, queueId, list<User>(data))
            // An official account changed, saved as the REST follow/hide/block answers are (posts MeOfficialUpdate).
            GeneralSocketEvent.OFFICIAL, BroadcastEventType.UPDATE -> list<User>(data).forEach {
                KoinJavaComponent.get<UserListManager>(UserListManager::class.java).updateUserState(it, true)
            }
            else -> Unit
        }
    }

    /** The JSON array a me:* or official:update listener sent, read with the app's Gson. */
    private inline fun <reified T> list(data: Any): List<T> = KoinJavaComponent.get<Gson>(Gson::class.java)
        .fromJson(data.toString(), TypeToken.getParameterized(List::class.java, T::class.java).type)

    /**
     * A room's member lists (room:members), saved by RoomUpdateTransaction: a reply to a queued
     * request (requestId) posts RoomMemberSyncComplete, which lets the member sync go on.
     */
    private fun saveRoomMembers(update: RoomMemberUpdate) {
        val members = KoinJavaComponent.get<MemberRepository>(MemberRepository::class.java)
        Realm.getDefaultInstance().use { it.executeTransaction(RoomUpdateTransaction(members, update)) }
    }
}
