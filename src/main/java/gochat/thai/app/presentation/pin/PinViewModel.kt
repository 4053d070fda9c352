/*
 * Holds the state of the pinned-messages screen for one room and reacts to room and message
 * events. Room changes arrive through onRoomEvent from the broadcast subscription created at
 * construction. Each one either posts finishLiveData, or swaps in the new room and, when the pins
 * changed or the user was just approved, asks the paging helper to reload pins. Message events
 * from the same subscription go into the lazily built adapter, and UI events from the EventBus go
 * to a consumer bound to this model. The room field is shared state, read live by the adapter's
 * room getter, the broadcast and paging interfaces, and sessionId; both subscriptions are released
 * in onCleared.
 */
package gochat.thai.app.presentation.pin

import io.reactivex.disposables.CompositeDisposable

import android.os.Handler
import android.os.Looper
import activity.observers.ChatRoomViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.callback.ImageUtils
import app.chat.pin.PinMessagesSuccessListener
import app.chat.pin.PinRoomEventConsumer
import app.event.EventBus
import app.chatroom.adapter.ChatMessageAdapter
import app.chatroom.adapter.ChatItemFactory
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.chatroom.ChatRoomEvent
import app.chatroom.broadcast.ChatRoomBroadcastEvent
import app.data.contact.ContactsRepository
import app.event.MessageUiEvent
import app.message.MessageRepository
import com.google.gson.reflect.TypeToken
import model.GroupPermission
import model.RoomUpdateType
import model.SessionType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.message.paging.IWeltaVex
import gochat.thai.app.data.message.room.IRoomBroadcastEvent
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageEventUpdate
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessagePinChange
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageShared
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent.MessageStickerDownloadComplete
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import room.RoomRepository

class PinViewModel(
    private val lifecycleOwner: LifecycleOwner,
    val messageRepo: MessageRepository,
    val roomRepo: RoomRepository,
    private val contactsRepo: ContactsRepository,
    @JvmField val userPref: UserPreference,
    private val messagesPagingControl: MessagesPagingHelper,
) : ChatRoomViewModel(),
    CoroutineScope,
    IRoomBroadcastEvent,
    IWeltaVex {
    /**
     * Built on first access to presenter; the room getter makes the adapter read room at call
     * time, so room swaps in onRoomEvent are seen without rebuilding the adapter.
     */
    private val lazyPresenter = lazy { ChatMessageAdapter(CurrentRoomGetter(this), null, false) }
    val presenter get() = lazyPresenter.value
    val messagesLiveData = MutableLiveData<List<MessageContent>>()

    @JvmField
    var messages: List<MessageContent> = ArrayList()

    val pinnedMessagesLiveData = MutableLiveData<List<MessageContent>>()
    private val messagesPinLiveData = MutableLiveData<List<MessageContent>>()
    /**
     * The same object as the private messagesPinLiveData under a public name, so a value set
     * through either is seen by observers of both.
     */
    val visibleMessagesLiveData: MutableLiveData<List<MessageContent>> = messagesPinLiveData
    val titleLiveData = MutableLiveData<String>()

    @JvmField var currentUser: User? = null
    @JvmField var room: Room? = null
    var members: MutableList<Member>? = null
    private val userIdLiveData = MutableLiveData<String?>()
    /**
     * Queries the contacts repository again each time a new user id is set; the mapper asserts the
     * id is non-null, so only non-null ids may be set once this is observed.
     */
    val friendsResult = userIdLiveData.switchMap { userId ->
        contactsRepo.getUserMember(userId!!)
    }

    val messageListLiveData = MutableLiveData<List<MessageContent>>()
    /** The messages an unpin request took off the pinned list (messageListLiveData). */
    val sourceMessagesLiveData get() = messageListLiveData

    val namePairLiveData = MutableLiveData<Pair<String, String>>()
    val eventLiveData = MutableLiveData<MessageEventUpdate>()
    val dialogLiveData = MutableLiveData<MessageUiEvent>()
    val pairedMessagesLiveData = MutableLiveData<Pair<List<MessageContent>, String>>()
    val finishLiveData = MutableLiveData<Unit>()
    val closeLiveData = MutableLiveData<Unit>()
    val delayMillis: Long = 100L
    /**
     * Uses the main looper, so the delayed runnables below run on the main thread, where setting
     * LiveData values directly is allowed.
     */
    val handler = Handler(Looper.getMainLooper())
    val alertLiveData = MutableLiveData<MessageShared>()
    var isPaused = false
    var isVisible = false

    var mediaPager: DialogFullMediaPager? = null

    /** Shows the loading state while a pin request is pending. */
    val pendingRunnable = Runnable { loadingLiveData.value = true }
    /** Loads the room's pinned messages again after a request asked for a retry. */
    val retryRunnable = Runnable { pinCurrentRoomMessage() }
    val retryDelayMillis: Long get() = delayMillis
    val loadingLiveData = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    override val roomBroadcast: Room?
        get() = room
    /**
     * Declared before the init block so it is already constructed when init subscribes it; below
     * init it would still be null there.
     */
    private val messageEventSubscription = ChatRoomBroadcastEvent(messageRepo, this)
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    init {
        disposables.add(EventBus.observe(MessageUiEvent::class.java).subscribe(PinRoomEventConsumer(this)))
        messageEventSubscription.subscribeEvents()
    }

    /**
     * Falls back to a new empty Room instead of null when no room is set yet.
     */
    override val roomWeltaVex: Room
        get() = room ?: Room()

    val sessionId: String
        get() = room?.sessionId ?: ""

    companion object {
        /**
         * Cancels both queued runnables and clears the loading flag; it writes LiveData
         * synchronously, so it must be called on the main thread.
         */
        fun clearPendingTasks(viewModel: PinViewModel) {
            viewModel.handler.removeCallbacks(viewModel.pendingRunnable)
            viewModel.handler.removeCallbacks(viewModel.retryRunnable)
            viewModel.loadingLiveData.value = false
        }
    }

    fun clearPendingTasks() = clearPendingTasks(this)

    fun pinCurrentRoomMessage() {
        // Passes this model as the IWeltaVex source, whose roomWeltaVex supplies the room,
        // together with a success listener bound to this model.
        messagesPagingControl.pinMessage(
            sessionId,
            true,
            this,
            PinMessagesSuccessListener(this),
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the EventBus subscription and clears the broadcast subscriptions, so no further
        // events reach the cleared model.
        disposables.dispose()
        messageEventSubscription.clearSubscriptions()
    }

    override fun onMessageEvent(event: ChatRoomMessageEvent) {
        if (event is MessageShared) {
            // A share is surfaced only while not paused and only when it came from a chat room;
            // otherwise it falls out of the chain with no effect.
            if (!isPaused && event.isFromChatroom) {
                alertLiveData.value = event
                return
            }
        } else if (event is MessagePinChange) {
            presenter.postMessages(ChatItemFactory.createItemsForContents(event.messages))
            return
        } else if (event is MessageStickerDownloadComplete) {
            presenter.updateMessageSticker(event.stickers)
            return
        } else if (event is MessageEventUpdate) {
            // The adapter applies the updates and returns the resulting list, which is copied into
            // a new ArrayList held in messages before the event is forwarded to observers.
            messages = ArrayList(presenter.processUpdates(event.events))
            eventLiveData.value = event
            return
        }
    }

    // Group rooms are deep-copied without their member list
    fun copyRoomForPin(): Room? = if (room?.isGroupChat == true) {
        // Round-trips the room through Gson to get a detached copy, so clearing members does not
        // touch the live room; non-group rooms are returned as the same reference.
        ImageUtils.gson.fromJson<Room>(
            ImageUtils.gson.toJson(room),
            object : TypeToken<Room>() {}.type,
        )?.apply {
            members = null
        }
    } else {
        room
    }

    override fun onRoomEvent(event: ChatRoomEvent) {
        if (event is ChatRoomEffect2.RoomUpdate) {
            // Taken before room is replaced, so the pin and delete comparisons below see the
            // previous state.
            val oldRoom = copyRoomForPin()
            val newRoom = event.room
            val messagePinUpdated = newRoom.isMessagePinUpdate(oldRoom)
            // True only for a PENDING to MEMBER change: old PENDING with new MEMBER gives true,
            // while old MEMBER with new MEMBER gives false.
            val isApproved = oldRoom?.groupPermission == GroupPermission.PENDING &&
                    newRoom.groupPermission == GroupPermission.MEMBER
            if (event.updateType == RoomUpdateType.DELETE ||
                event.updateType == RoomUpdateType.DECLINE ||
                event.updateType == RoomUpdateType.LEAVE ||
                event.updateType == RoomUpdateType.OWNER_DELETE_GROUP ||
                newRoom.isDeleteRoom(oldRoom)
            ) {
                finishLiveData.postValue(Unit)
            } else {
                // Carries the member list held here onto the incoming room before it becomes the
                // current room.
                newRoom.members = members
                room = newRoom
                // These update types finish the screen
                when (event.updateType.ordinal) {
                    // Matches on the enum's declaration position, so reordering RoomUpdateType
                    // changes which updates end the screen; room has already been replaced by this
                    // point.
                    0, 3, 4, 8 -> finishLiveData.postValue(Unit)
                    else -> {
                        // Reloads pins only when a previous room existed and either the pins
                        // changed or the user was just approved. It then also requires membership
                        // or a CHAT session: ordinal 1, old PENDING, new MEMBER and isMeMember
                        // true reaches pinCurrentRoomMessage.
                        if (oldRoom != null && (messagePinUpdated || isApproved)) {
                            if (room?.isMeMember == true || room?.sessionType == SessionType.CHAT) {
                                pinCurrentRoomMessage()
                            }
                        }
                    }
                }
            }
        }
    }
}
