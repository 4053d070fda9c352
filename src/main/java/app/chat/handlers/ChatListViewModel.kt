package app.chat.handlers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.callback.pairMerge
import app.data.contact.ContactsRepository
import app.drm.tasks.MultiTask
import app.event.ChatListScroll
import app.event.EventBus
import app.event.MeContactUpdate
import app.event.MeOfficialUpdate
import app.event.MessageUpdateEvent
import app.event.RoomListUpdateEvent
import app.message.MessageRepository
import model.ChatTabAction
import chat.ChatType
import model.RoomUpdateType
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.RoomRepository

/**
 * All launch calls run on Dispatchers.Main, so the subjects below are only fed from the main
 * thread.
 */
class ChatListViewModel(
    val contactsRepository: ContactsRepository,
    val roomRepository: RoomRepository,
    val messageRepository: MessageRepository,
) : ViewModel(), CoroutineScope {
    var searchSessionId: String? = null
    /**
     * Pagers read chatType when a trigger fires, not when they are built. Set it before firing a
     * trigger.
     */
    var chatType = ChatType.ALL
    var scrollEnabled = false
    val roomUpdates = cw.a_2<Pair<Room, RoomUpdateType>>()
    val meContactUpdates = cw.a_2<User>()
    val meOfficialUpdates = cw.a_2<User>()
    val messageUpdates = cw.a_2<MessageContent>()
    val scrollEvents = cw.b_2<Boolean>()
    val mainHandler = Handler(Looper.getMainLooper())
    private val disposables = mv.a_2()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    val tabSelection = MutableLiveData<Pair<ChatTabAction, Room>>()
    /**
     * switchMap drops the previous action's LiveData when a new selection arrives. Unlisted
     * actions map to an empty MutableLiveData, so no status is emitted.
     */
    val roomStatus = tabSelection.switchMap { selection ->
        val room = selection.second
        when (selection.first) {
            ChatTabAction.PIN_ROOM -> roomRepository.pinRoom(room)
            ChatTabAction.UNPIN_ROOM -> roomRepository.unpinRoom(room)
            // A null sessionId is passed as an empty string, not skipped.
            ChatTabAction.MUTE_ROOM -> roomRepository.setRoomMute(room.sessionId.orEmpty(), true)
            ChatTabAction.UNMUTE_ROOM -> roomRepository.setRoomMute(room.sessionId.orEmpty(), false)
            ChatTabAction.DELETE_ROOM -> roomRepository.deleteRoom(room)
            else -> MutableLiveData()
        }
    }

    val keywordTrigger = SingleEventLiveData<String>()
    /**
     * A null keyword throws here, so only non-null values may be posted.
     */
    val searchResults: LiveData<Resource<MessageContent>> = keywordTrigger.switchMap { keyword ->
        messageRepository.searchMessages(keyword!!)
    }

    val sessionTrigger = SingleEventLiveData<Pair<String, Boolean>>()
    val sessionRooms = sessionTrigger.switchMap {
        roomRepository.roomSessionPager(it.first, it.second)
    }

    init {
        // Bus events are forwarded to the subjects on the main dispatcher
        val scrollObserver = rv.c_2(object : nv.b_2<ChatListScroll> {
            override fun accept(scrollEvent: ChatListScroll) {
                launch {
                    scrollEvents.b(scrollEvent.isScroll)
                }
            }
        }, pv.a_2.d)
        EventBus.observe(ChatListScroll::class.java).d(scrollObserver)

        val roomUpdateObserver = rv.c_2(object : nv.b_2<RoomListUpdateEvent> {
            override fun accept(roomUpdate: RoomListUpdateEvent) {
                launch {
                    roomUpdates.b(roomUpdate.room to roomUpdate.type)
                }
            }
        }, pv.a_2.d)
        EventBus.observe(RoomListUpdateEvent::class.java).d(roomUpdateObserver)

        val messageObserver = rv.c_2(object : nv.b_2<MessageUpdateEvent> {
            override fun accept(messageUpdate: MessageUpdateEvent) {
                launch {
                    // Nothing is emitted when this lookup returns null.
                    bx.x_2.Q(messageUpdate.messages)?.let {
                        messageUpdates.b(it)
                    }
                }
            }
        }, pv.a_2.d)
        EventBus.observe(MessageUpdateEvent::class.java).d(messageObserver)

        val contactObserver = rv.c_2(object : nv.b_2<MeContactUpdate> {
            override fun accept(contactUpdate: MeContactUpdate) {
                launch {
                    meContactUpdates.b(contactUpdate.user)
                }
            }
        }, pv.a_2.d)
        EventBus.observe(MeContactUpdate::class.java).d(contactObserver)

        val officialObserver = rv.c_2(object : nv.b_2<MeOfficialUpdate> {
            override fun accept(officialUpdate: MeOfficialUpdate) {
                launch {
                    // Events without a user are dropped.
                    officialUpdate.user?.let {
                        meOfficialUpdates.b(it)
                    }
                }
            }
        }, pv.a_2.d)
        EventBus.observe(MeOfficialUpdate::class.java).d(officialObserver)

        // Each observer built above must be added here, or the disposables.d() call in onCleared
        // does not reach it.
        disposables.b(messageObserver)
        disposables.b(roomUpdateObserver)
        disposables.b(contactObserver)
        disposables.b(officialObserver)
        disposables.b(scrollObserver)
    }

    val combineTrigger = SingleEventLiveData<Unit>()
    /**
     * Both pagers are rebuilt on every trigger with the current chatType, and their results are
     * merged as a pair. HIDDEN passes false as the flag.
     */
    val combinedRooms = combineTrigger.switchMap {
        val chatTypeRooms =
            roomRepository.chatTypeRoomsPager(chatType != ChatType.HIDDEN, chatType)
        val allRooms =
            roomRepository.roomsByTypePager(chatType)
        pairMerge(allRooms, chatTypeRooms)
    }

    val searchTrigger = SingleEventLiveData<String>()
    val searchRooms = searchTrigger.switchMap {
        roomRepository.allRoomPager(
            it!!, chatType != ChatType.HIDDEN, chatType
        )
    }

    val tabTrigger = SingleEventLiveData<Unit>()
    val tabRooms = tabTrigger.switchMap {
        roomRepository.chatTypeRoomsPager(chatType != ChatType.HIDDEN, chatType)
    }

    val roomClickTrigger = SingleEventLiveData<Room>()
    val roomSelected = roomClickTrigger.switchMap {
        // A null room posted to roomClickTrigger throws here.
        roomRepository.roomChatTypePager(it!!, chatType != ChatType.HIDDEN, chatType)
    }

    val reloadTrigger = SingleEventLiveData<Unit>()
    val reloadedRooms = reloadTrigger.switchMap {
        roomRepository.roomsByTypePager(chatType)
    }

    val refreshTimer = MultiTask(3, this)

    /**
     * The five subjects are finished before the observers feeding them are released.
     */
    override fun onCleared() {
        super.onCleared()
        messageUpdates.f(bw.a_2.b)
        roomUpdates.f(bw.a_2.b)
        meContactUpdates.f(bw.a_2.b)
        meOfficialUpdates.f(bw.a_2.b)
        scrollEvents.f(bw.a_2.b)
        disposables.d()
    }
}
