/*
 * Backs the chat list screen: event-bus events are relayed onto Rx subjects on the main thread,
 * and each trigger LiveData feeds a switchMap that runs one RoomRepository or MessageRepository
 * query. Posting to a trigger swaps in a new source, so observers see only the latest query's
 * results. The room queries read the mutable chatType when their trigger fires, so set chatType
 * before posting. onCleared completes the subjects and then disposes the bus subscriptions.
 */
package app.chat.handlers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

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
import app.message.SessionLiveDataProvider
import app.data.repository.liveData
import model.ChatTabAction
import app.callback.ChatType3
import room.allRoomPager
import room.chatTypeRoomsPager
import room.roomChatTypePager
import room.roomsByTypePager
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
import room.setRoomHide

class ChatListViewModel(
    val contactsRepository: ContactsRepository,
    val roomRepository: RoomRepository,
    val messageRepository: MessageRepository,
) : ViewModel(), CoroutineScope {
    var searchSessionId: String? = null
    /**
     * Read by every room pager below at the moment its trigger fires; HIDDEN makes their boolean
     * argument false, and any other value makes it true.
     */
    var chatType = ChatType3.ALL
    var scrollEnabled = false
    /**
     * The four BehaviorSubjects replay their latest value to each new subscriber, while
     * scrollEvents, a PublishSubject, gives late subscribers nothing already sent.
     */
    val roomUpdates = BehaviorSubject.create<Pair<Room, RoomUpdateType>>()
    val meContactUpdates = BehaviorSubject.create<User>()
    val meOfficialUpdates = BehaviorSubject.create<User>()
    val messageUpdates = BehaviorSubject.create<MessageContent>()
    val scrollEvents = PublishSubject.create<Boolean>()
    val mainHandler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()

    /**
     * Every launch in this class runs on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    val tabSelection = MutableLiveData<Pair<ChatTabAction, Room>>()
    /**
     * Each posted (action, room) pair selects one repository call, and switchMap drops the
     * LiveData of the previous call. Pin, unpin and delete receive the whole Room, while mute and
     * hide receive only its sessionId. Any action not listed maps to a fresh MutableLiveData that
     * never emits, so roomStatus stays silent for it.
     */
    val roomStatus = tabSelection.switchMap { selection ->
        val room = selection.second
        when (selection.first) {
            ChatTabAction.PIN_ROOM, ChatTabAction.PIN -> roomRepository.pinRoom(room)
            ChatTabAction.UNPIN_ROOM, ChatTabAction.UNPIN -> roomRepository.unpinRoom(room)
            ChatTabAction.MUTE_ROOM, ChatTabAction.MUTE -> roomRepository.setRoomMute(room.sessionId.orEmpty(), true)
            ChatTabAction.UNMUTE_ROOM, ChatTabAction.UNMUTE -> roomRepository.setRoomMute(room.sessionId.orEmpty(), false)
            ChatTabAction.DELETE_ROOM, ChatTabAction.DELETE -> roomRepository.deleteRoom(room)
            // The long-tap menu (RoomActionHandler) posts PIN, UNPIN, MUTE, UNMUTE, HIDE and UNHIDE;
            // the leave confirmation (ChatListDeleteRoomHandler) posts DELETE.
            ChatTabAction.HIDE, ChatTabAction.UNHIDE -> roomRepository.setRoomHide(room.sessionId.orEmpty(), selection.first == ChatTabAction.HIDE)
            else -> MutableLiveData()
        }
    }

    val keywordTrigger = SingleEventLiveData<String>()
    /**
     * Posting a null keyword throws NullPointerException at the !! inside the switchMap.
     */
    val searchResults: LiveData<Resource<MessageContent>> = keywordTrigger.switchMap { keyword ->
        messageRepository.searchMessages(keyword!!)
    }

    val sessionTrigger = SingleEventLiveData<Pair<String, Boolean>>()
    /**
     * The pair's first and second values are passed, in that order, to SessionLiveDataProvider,
     * which is handed to liveData as databaseQuery.
     */
    val sessionRooms = sessionTrigger.switchMap {
        liveData(databaseQuery = SessionLiveDataProvider(messageRepository, it.first, it.second))
    }

    init {
        // Bus events are forwarded to the subjects on the main dispatcher
        val scrollObserver = LambdaObserver(object : Consumer<ChatListScroll> {
            override fun accept(scrollEvent: ChatListScroll) {
                launch {
                    scrollEvents.onNext(scrollEvent.isScroll)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(ChatListScroll::class.java).subscribe(scrollObserver)

        val roomUpdateObserver = LambdaObserver(object : Consumer<RoomListUpdateEvent> {
            override fun accept(roomUpdate: RoomListUpdateEvent) {
                launch {
                    RoomListUpdateCoroutine(roomUpdate, this@ChatListViewModel)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(RoomListUpdateEvent::class.java).subscribe(roomUpdateObserver)

        val messageObserver = LambdaObserver(object : Consumer<MessageUpdateEvent> {
            override fun accept(messageUpdate: MessageUpdateEvent) {
                launch {
                    // Only the first message of an update is forwarded; an update with an empty
                    // list emits nothing.
                    messageUpdate.messages.firstOrNull()?.let {
                        messageUpdates.onNext(it)
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(MessageUpdateEvent::class.java).subscribe(messageObserver)

        val contactObserver = LambdaObserver(object : Consumer<MeContactUpdate> {
            override fun accept(contactUpdate: MeContactUpdate) {
                launch {
                    meContactUpdates.onNext(contactUpdate.user)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(MeContactUpdate::class.java).subscribe(contactObserver)

        val officialObserver = LambdaObserver(object : Consumer<MeOfficialUpdate> {
            override fun accept(officialUpdate: MeOfficialUpdate) {
                launch {
                    // Updates whose user is null are dropped.
                    officialUpdate.user?.let {
                        meOfficialUpdates.onNext(it)
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        EventBus.observe(MeOfficialUpdate::class.java).subscribe(officialObserver)

        // Each observer built above must be added here, or the disposables.dispose() call in onCleared
        // does not reach it.
        disposables.add(messageObserver)
        disposables.add(roomUpdateObserver)
        disposables.add(contactObserver)
        disposables.add(officialObserver)
        disposables.add(scrollObserver)
    }

    val combineTrigger = SingleEventLiveData<Unit>()
    /**
     * Builds both the chat-type pager and the by-type pager for the current chatType and merges
     * them with pairMerge into one source.
     */
    val combinedRooms = combineTrigger.switchMap {
        val chatTypeRooms =
            roomRepository.chatTypeRoomsPager(chatType != ChatType3.HIDDEN, chatType)
        val allRooms =
            roomRepository.roomsByTypePager(chatType)
        pairMerge(allRooms, chatTypeRooms)
    }

    val searchTrigger = SingleEventLiveData<String>()
    val searchRooms = searchTrigger.switchMap {
        // The posted search text is forced non-null, so posting null throws.
        roomRepository.allRoomPager(
            it!!, chatType != ChatType3.HIDDEN, chatType
        )
    }

    val tabTrigger = SingleEventLiveData<Unit>()
    val tabRooms = tabTrigger.switchMap {
        roomRepository.chatTypeRoomsPager(chatType != ChatType3.HIDDEN, chatType)
    }

    val roomClickTrigger = SingleEventLiveData<Room>()
    val roomSelected = roomClickTrigger.switchMap {
        // The clicked room goes to roomChatTypePager with the same chatType arguments as the other
        // pagers; a null room throws at !!.
        roomRepository.roomChatTypePager(it!!, chatType != ChatType3.HIDDEN, chatType)
    }

    val reloadTrigger = SingleEventLiveData<Unit>()
    val reloadedRooms = reloadTrigger.switchMap {
        // Reloads only the by-type pager, without the chat-type pager that combinedRooms also
        // merges.
        roomRepository.roomsByTypePager(chatType)
    }

    val refreshTimer = MultiTask(3, this)

    override fun onCleared() {
        super.onCleared()
        // Once completed, a subject ignores later onNext calls, so a launch block still queued
        // from a bus event emits nothing.
        messageUpdates.onComplete()
        roomUpdates.onComplete()
        meContactUpdates.onComplete()
        meOfficialUpdates.onComplete()
        scrollEvents.onComplete()
        // Disposing the composite stops all five bus subscriptions added in init.
        disposables.dispose()
    }
}
