/*
 * Runs one chat room's screen. It holds the room, the other user and the member list, and turns
 * the screen's actions and the room's incoming events into state changes, adapter updates and
 * flows that the chat page collects. handleEvent handles screen actions: ShowUiChatRoom reads the
 * room from the intent and calls showRoom, which resets the adapter and starts paging, pins and
 * members. onMessageEvent and onRoomEvent handle pushed events, and onMessageUpdate receives the
 * batches that MessageUpdateDispatcher builds from single updates. A jump either scrolls to an
 * index the adapter already holds or asks MessagesPagingHelper for the page around the message,
 * with Handler runnables covering the wait. The room field, the adapter and the search state are
 * shared by most methods; while room is null, currentSessionId yields an empty id.
 */
package gochat.thai.app.presentation.chatroom

import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.chatroom.adapter.ChatMessageAdapter
import chatadapter.HighlightRunnable
import chatadapter.IndexUpdater
import app.chatroom.adapter.ChatItemFactory
import app.chatroom.actions.MainChatRoomViewModel
import app.chatroom.actions.ClearStateAction
import app.chatroom.actions.ResetSelectionStateAction
import app.chatroom.actions.SearchResultListener
import app.chatroom.actions.SearchResultListener2
import app.chatroom.actions.SendPinCoroutine
import app.chatroom.actions.UnsentMessagesCoroutine
import app.chatroom.actions.DeleteMessageCoroutine
import app.chatroom.actions.sendUnpin
import app.chat.search.ChatSearchMessageState
import app.message.paging.MessageSearchHelperImp
import chatstate.JumpToMessageCallback
import app.chatroom.actions.MessagesPagingCallback
import app.chatroom.actions.loadMembers as loadRoomMembers
import app.chatroom.actions.MemberDisplayNameComparator as MemberComparator
import chatstate.PendingScrollFinishedTask
import chatstate.ReconnectTask
import chatstate.ReloadRoomTask
import chatstate.ScrollToBottomTask
import app.chatroom.actions.SendMessageLambda
import chatstate.UserInfoUpdatedTask
import common.AppLocale
import app.ui.MessageFactory
import app.data.contact.ContactsRepository
import enums.ContentType
import model.GroupPermission
import model.RoomUpdateType
import model.SessionType
import enums.ShareType
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.ShareContact
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.message.IMessageUpdateBuffer
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.message.paging.IWeltaVex
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages
import gochat.thai.app.data.message.room.IRoomBroadcastEvent
import gochat.thai.app.data.pref.RemoteConfig
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.worker.upload_media.UploadMessageMediaWorker
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import group.GroupRepository
import jumprunnables.JumpStartRunnable
import jumprunnables.JumpTimeoutRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import app.chat.queue.MessageUpdate
import app.chat.queue.JumpTarget
import app.chat.queue.MessageBuffer
import app.chat.queue.JumpToMessage
import app.chatroom.actions.ChatRoomViewState
import app.chat.queue.MessageUpdateDispatcher
import activity.observers.ChatMessageItem as MessageItem
import messagejump.DisappearMessageManager
import messageobserver.MessageObserver
import messagerepo.LastUnreadQuery
import app.message.MessageRepository
import officialrepo.CachedUserSource
import official.OfficialRepository
import officialrepo.RichMenuFetcher
import officialrepo.RichMenuSaver
import app.storage.WorkerCache as PendingUploadPref
import realmdao.ClearUnreadTransaction
import realmdao.UserDao
import resource.NetworkResource
import room.RoomRepository
import roomutil.RoomMapper
import runnables.PendingScrollRunnable
import runnables.PendingScrollTimeoutRunnable
import runnables.SearchReadyRunnable
import search.SearchDirection
import app.socket.internal.SocketIO
import sticker2.StickerRepository
import app.user.UserRepository
import app.callback.formatDateTime
import app.callback.getGson
import app.callback.ImageUtils
import app.callback.isValidIndex
import utils.LocaleUtils
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import org.koin.java.KoinJavaComponent

/**
 * Implements CoroutineScope and the buffer, paging and broadcast interfaces itself, handing each
 * interface the current room. The lint suppression covers the Context it keeps through appContext
 * and the main-thread Handler.
 */
@SuppressLint("StaticFieldLeak")
class ChatRoomViewModel(
    val uPref: UserPreference,
    val messageRepo: MessageRepository,
    val roomRepo: RoomRepository,
    val userRepo: UserRepository,
    val contactsRepo: ContactsRepository,
    val groupRepo: GroupRepository,
    val officialRepository: OfficialRepository,
    val stickerRepo: StickerRepository,
    val messagesPagingControl: MessagesPagingHelper,
) : MainChatRoomViewModel(), CoroutineScope, IMessageUpdateBuffer, IWeltaVex, IRoomBroadcastEvent {

    /**
     * Read in two places: a ClearChat event reaches the pager only while this is false, and on
     * Reconnected a true value is cleared and ReconnectTask is launched.
     */
    var isGenerateFullImage = false
    var isOpenMediaPreview = false
    var isChatRoomToGroupPage = false
    /**
     * Set true by the search bar's OnClick and false by OnCancel, together with
     * adapter.isSearching, so the two always change as a pair.
     */
    var isSearchOpened = false
    /** Set while a link preview's link is opening, so a second tap does nothing (the list's link steps). */
    var isLinkClickEnabled = false
    var previewPager: DialogFullMediaPager? = null
    @JvmField
    var room: Room? = null
    /**
     * Built by updateMembers, with the "All" entry at index 0. Each accepted RoomUpdate copies it
     * onto the new room, so the member list survives room replacement.
     */
    var dataMembers: MutableList<Member>? = null
    /**
     * The other user of a one-to-one chat. A ContactUpdate for the room's user replaces it. Every
     * friend, block and deleted-account check below treats null as false.
     */
    var mUser: User? = null

    /** The same user under the name the room's action pieces read and set. */
    var user: User?
        get() = mUser
        set(value) {
            mUser = value
        }
    /**
     * Milliseconds. sendMessage divides it by 1000 when no duration is given: 30000 gives a
     * 30-second message, and 0 gives 0.
     */
    var cDateTime = 0L
    var updateSendingMessage = 0
    var isActionLife = false
    var draftText: String? = null
    /** The self-destruct choice before the room's current one (the room's id less one). */
    var lastSelfDestructId = 0
    var replyMessageId: String? = null
    var searchKeyword: String? = null
    /** The room's name as the name-change step last set it. */
    var roomName: String? = null
    /** The file name (under camera/chat in the cache) of the photo the camera is taking. */
    var cameraFileName = ""
    var isBusy = false
    /** An action that waits for the room (isPendingAction) until it is run or dropped. */
    var isPendingAction = false
    var pendingAction: (() -> Unit)? = null
    /** The self-destruct time chosen for the next message, as the timer steps set it (cDateTime). */
    var currentTimeMillis: Long
        get() = cDateTime
        set(value) {
            cDateTime = value
        }
    /** The self-destruct choice the timer dialog opens on (the room's choice less one). */
    var selectedIndex: Int
        get() = lastSelfDestructId
        set(value) {
            lastSelfDestructId = value
        }

    /**
     * Resolved through Koin on the first read of context. bufferManager reads context while the
     * view model is being built, so the lookup happens during construction.
     */
    val appContext: Lazy<Context> = KoinJavaComponent.inject(Context::class.java)
    val context: Context get() = appContext.value
    // The streams ChatRoomFragment collects, each with its handler of the same type. Nullable
    // state flows start empty and are filtered for null by the page; shared flows are one-shot.
    val showUiRoomType = MutableStateFlow<ChatRoomEffect2.ShowUIChatRoom?>(null)
    /**
     * Read-only views of the state and effects that setState and sendEffect in the base class
     * write.
     */
    val viewState: StateFlow<ChatRoomViewState> get() = state
    val effect: SharedFlow<ChatRoomEffects> get() = effects
    val showKeyboardEvent = MutableSharedFlow<Unit>()
    val hideKeyboardEvent = MutableSharedFlow<Unit>()
    val backPressedEvent = MutableSharedFlow<Unit>()
    val privateChatPermission = MutableSharedFlow<Unit>()
    /**
     * Set by ShowUiChatRoom only when the intent's action is ACTION_SEND or ACTION_SEND_MULTIPLE,
     * and only after showRoom has run.
     */
    val shareContent = MutableStateFlow<ChatRoomEffect2.GetShareContent?>(null)
    val groupPermission = MutableStateFlow<Room?>(null)
    val openProfileEvent = MutableSharedFlow<User>()
    /**
     * Being a StateFlow, it keeps the latest MessageAll, so a page that starts collecting later
     * still receives it.
     */
    val allMessages = MutableStateFlow<ChatRoomMessageEvent.MessageAll?>(null)
    val lastToTop = MutableStateFlow<List<MessageContent>?>(null)
    val previousPage = MutableStateFlow<List<MessageContent>?>(null)
    val nextPage = MutableStateFlow<List<MessageContent>?>(null)
    val messageBetween = MutableStateFlow<JumpToMessage?>(null)
    /**
     * getPinMessage writes it on every load. When there are no pins it holds an empty list rather
     * than null, so the page can clear the pin bar.
     */
    val pinMessage = MutableStateFlow<ChatRoomEffect2.ShowPinMessage?>(null)
    val messageUpdate = MutableStateFlow<ChatRoomMessageEvent.MessageUIActionUpdate?>(null)
    val messagesShared = MutableStateFlow<ChatRoomMessageEvent.MessageShared?>(null)
    val messageDraft = MutableStateFlow<ChatRoomEffect2.ShowMessageDraftInRoom?>(null)
    val showProgress = MutableSharedFlow<Unit>()
    val hideProgress = MutableSharedFlow<Unit>()
    val unsentError = MutableSharedFlow<Unit>()
    val deleteGroupEvent = MutableSharedFlow<Unit>()
    val messageNotFound = MutableSharedFlow<Unit>()
    val deleteSuccess = MutableSharedFlow<Unit>()
    val deleteError = MutableStateFlow<Pair<String, String>?>(null)
    val clearPermission = MutableStateFlow<Room?>(null)
    val errorMessage = MutableLiveData<String>()
    val richMenu = MutableStateFlow<ChatRoomEffect2.RichMenu?>(null)
    val addToAlbumComplete = MutableStateFlow<ChatRoomEffect2.AddToAlbumComplete?>(null)

    // The message events the chat page handles one kind each (ObserveMessageEventsAction collects
    // them once the first MessageAll has arrived).
    val messageListFlow get() = updateMessages
    val messageDestructDestroyFlow get() = onUnsentEvent
    val messagePreviewLinkFlow = MutableStateFlow<ChatRoomMessageEvent.MessagePreviewLink?>(null)
    val messageFetchStateFlow = MutableStateFlow<ChatRoomMessageEvent.MessageFetchState?>(null)
    val messageDummyLocalFlow = MutableStateFlow<ChatRoomMessageEvent.MessageDummyLocal?>(null)
    val messageMediaUploadCompleteFlow = MutableStateFlow<ChatRoomMessageEvent.MessageMediaUploadComplete?>(null)
    val messageStickerDownloadCompleteFlow get() = onStickerUpdate
    val messageEventUpdateFlow = MutableStateFlow<ChatRoomMessageEvent.MessageEventUpdate?>(null)
    val messageShareContactFlow = MutableStateFlow<ChatRoomMessageEvent.MessageShareContact?>(null)
    /** A note was made from the selection; a signal each time, so not a state. */
    val createNoteCompleteFlow = MutableSharedFlow<ChatRoomEffect2.CreateNoteComplete>(extraBufferCapacity = 1)

    // One-shot signals to the chat page, emitted by the view model's coroutines and collected by
    // ChatRoomFragment while it is started.
    val hideMenuEvents = MutableSharedFlow<Unit>()
    /**
     * Like the other plain MutableSharedFlow fields, it has no replay and no buffer: emit suspends
     * until active collectors take the value, and a value emitted with no collector is lost.
     */
    val progressEvents = MutableSharedFlow<Unit>()
    val progressDialogState = MutableSharedFlow<Unit>()
    val dialogLoadingState = MutableSharedFlow<Boolean>()
    val dismissFlow = MutableSharedFlow<Unit>()
    val hideKeyboardFlow = MutableSharedFlow<Unit>()
    val unsentMessagesEvent = MutableSharedFlow<Unit>()
    val replyItemFlow = MutableSharedFlow<Unit>()
    /** The profile the screen opens (openProfileEvent, which UserSelectedHandler collects). */
    val friendProfileFlow get() = openProfileEvent
    val stickerDetailFlow = MutableSharedFlow<String>()
    /** A pending scroll is over (its page came in): the screen runs the scroll it kept waiting. */
    val pendingScrollFinished = MutableSharedFlow<Unit>()
    /** Room-update signals (emitRoomUpdate, emitRoomUpdateSecond, OnRoomUpdate3..6Continuation). */
    val updateFlow = MutableSharedFlow<Unit>()
    val roomUpdate3Flow = MutableSharedFlow<Unit>()
    val roomUpdate4Flow = MutableSharedFlow<Unit>()
    val roomUpdate5Flow = MutableSharedFlow<Unit>()
    val roomUpdate6Flow = MutableSharedFlow<Unit>()
    /**
     * Signals the chat screen collects (InputEventCollector, CloseScreenCollector,
     * SelectionEventCollector, AlbumEventCollector). inputEvent: the input is restricted
     * (applyRestrictedInput); the others have no sender in the tree yet.
     */
    val inputEvent = MutableSharedFlow<Unit>()
    val closeScreenEvent = MutableSharedFlow<Unit>()
    val selectionEvent = MutableSharedFlow<Unit>()
    val albumEvent = MutableSharedFlow<Unit>()

    /** A chat with a deleted account: the screen restricts the input (inputEvent). */
    fun applyRestrictedInput() {
        // emit suspends, so it runs in viewModelScope. If the screen is not collecting at that
        // moment, the restriction signal is lost.
        viewModelScope.launch { inputEvent.emit(Unit) }
    }

    /**
     * The room's message sync, started once when the screen is first set up: online, the room's
     * messages are synced from its last message (RoomSyncTask); offline, the sync is kept for the
     * reconnect (RoomSyncLaterTask), as for a room update asking for a sync.
     */
    val messageSync: Job by lazy {
        // Lazy start plus the lazy delegate means one Job that does nothing until it is started or
        // joined. isOnline is read when the coroutine runs, not when the Job is created.
        viewModelScope.launch(start = CoroutineStart.LAZY) {
            if (isOnline) RoomSyncTask(this@ChatRoomViewModel, null)(this)
            else RoomSyncLaterTask(this@ChatRoomViewModel, null)(this)
        }
    }

    /**
     * Starts true. It decides between syncing now and syncing on reconnect (messageSync, room
     * updates 4 and 8), whether read receipts go out at all, and whether an official account's
     * status is fetched.
     */
    var isOnline = true
    var canScrollBottom = true

    /** Whether the chat screen is showing: set on resume, cleared on pause. */
    var isScreenActive = false

    /** Cleared when the screen resumes. */
    var hasLeftScreen = false

    /** The sticker package last picked in the sticker bar; saved with the room's draft. */
    var selectedStickerPackage: String? = null

    val adapter: ChatMessageAdapter by lazy {
        // Gets lambdas rather than values, so every call reads the room field as it is at that
        // moment; a room replaced later is seen without rebuilding the adapter.
        ChatMessageAdapter({ room }, { room?.sessionId }, true)
    }

    /** The message list's adapter, under the name the Java click listeners read. */
    val chatAdapter: ChatMessageAdapter get() = adapter

    val groupDescription = ""

    init {
        ArrayList<Any>()
    }

    /**
     * Bound to the main looper, so every posted runnable (search retry, pending scroll, jump
     * start) runs on the UI thread. Each is cancelled by passing the same instance to
     * removeCallbacks.
     */
    val handler = Handler(Looper.getMainLooper())

    private val _sendingMessage = MutableSharedFlow<Any>()

    /**
     * Each private mutable flow below has a read-only view of the same object. Only this class
     * writes them.
     */
    private val _mediaLastPosition = MutableStateFlow<Any?>(null)
    val mediaLastPosition: StateFlow<Any?> = _mediaLastPosition

    private val _updateReceiptIndex = MutableStateFlow<Any?>(null)
    val updateReceiptIndex: StateFlow<Any?> = _updateReceiptIndex

    private val _typing = MutableStateFlow<Any?>(null)
    val typing: StateFlow<Any?> = _typing

    private val _pinMessageLiveData = MutableStateFlow<ChatRoomEffect2.ShowPinMessage?>(null)
    val pinMessageLiveData: StateFlow<ChatRoomEffect2.ShowPinMessage?> = _pinMessageLiveData

    private val _updateDownloadAlbum = MutableStateFlow<Any?>(null)
    val updateDownloadAlbum: StateFlow<Any?> = _updateDownloadAlbum

    private val _onActionEvent = MutableStateFlow<Any?>(null)
    val onActionEvent: StateFlow<Any?> = _onActionEvent

    /**
     * Holds the chat items of the latest batch from onMessageUpdate, which messageListFlow exposes
     * to the page.
     */
    private val _updateMessages = MutableStateFlow<List<MessageItem>?>(null)
    val updateMessages: StateFlow<List<MessageItem>?> = _updateMessages

    private val _deleteMessageSuccess = MutableSharedFlow<Unit>()
    val deleteMessageSuccess: SharedFlow<Unit> = _deleteMessageSuccess

    private val _toast = MutableSharedFlow<Any>()
    val toast: SharedFlow<Any> = _toast

    private val _onMediaPreviewClick = MutableSharedFlow<Any>()
    val onMediaPreviewClick: SharedFlow<Any> = _onMediaPreviewClick

    private val _onRefreshSticker = MutableSharedFlow<Any>()
    val onRefreshSticker: SharedFlow<Any> = _onRefreshSticker

    private val _unpinMessageEvent = MutableSharedFlow<Any>()
    val unpinMessageEvent: SharedFlow<Any> = _unpinMessageEvent

    private val _onReceiveReaction = MutableSharedFlow<Any>()
    val onReceiveReaction: SharedFlow<Any> = _onReceiveReaction

    private val _onUserChange = MutableStateFlow<ChatRoomEffect2.UserStatus?>(null)
    val onUserChange: StateFlow<ChatRoomEffect2.UserStatus?> = _onUserChange

    private val _onRemoveReaction = MutableSharedFlow<Any>()
    val onRemoveReaction: SharedFlow<Any> = _onRemoveReaction

    private val _onMessageDate = MutableStateFlow<ChatRoomEffect2.MessageDate?>(null)
    val onMessageDate: StateFlow<ChatRoomEffect2.MessageDate?> = _onMessageDate

    private val _updateMessage = MutableStateFlow<Any?>(null)
    val updateMessage: StateFlow<Any?> = _updateMessage

    /**
     * Set last in MessageDestructDestroy, after the adapter and the search results have already
     * dropped the message.
     */
    private val _onUnsentEvent = MutableStateFlow<ChatRoomMessageEvent.MessageDestructDestroy?>(null)
    val onUnsentEvent: StateFlow<ChatRoomMessageEvent.MessageDestructDestroy?> = _onUnsentEvent

    private val _updateOfficial = MutableStateFlow<ChatRoomMessageEvent.OfficialUpdate?>(null)
    val updateOfficial: StateFlow<ChatRoomMessageEvent.OfficialUpdate?> = _updateOfficial

    /**
     * A shared flow, so each ClearChat that passes the check is delivered once and not replayed.
     */
    private val _onPagerEvent = MutableSharedFlow<ChatRoomMessageEvent>()
    val onPagerEvent: SharedFlow<ChatRoomMessageEvent> = _onPagerEvent

    private val _onScanJoinLinkEvent = MutableStateFlow<ChatRoomMessageEvent.ScanJoinLink?>(null)
    val onScanJoinLinkEvent: StateFlow<ChatRoomMessageEvent.ScanJoinLink?> = _onScanJoinLinkEvent

    private val _updateReaction = MutableStateFlow<ChatRoomMessageEvent.Reaction?>(null)
    val updateReaction: StateFlow<ChatRoomMessageEvent.Reaction?> = _updateReaction

    private val _onScanQREvent = MutableStateFlow<ChatRoomMessageEvent.ScanQr?>(null)
    val onScanQREvent: StateFlow<ChatRoomMessageEvent.ScanQr?> = _onScanQREvent

    private val _onReceiveMessage = MutableStateFlow<ChatRoomMessageEvent.Receive?>(null)
    val onReceiveMessage: StateFlow<ChatRoomMessageEvent.Receive?> = _onReceiveMessage

    private val _onStickerUpdate = MutableStateFlow<ChatRoomMessageEvent.MessageStickerDownloadComplete?>(null)
    val onStickerUpdate: StateFlow<ChatRoomMessageEvent.MessageStickerDownloadComplete?> = _onStickerUpdate

    private val _onDeleteMessage = MutableStateFlow<ChatRoomMessageEvent.MessageDeleteInRoom?>(null)
    val onDeleteMessage: StateFlow<ChatRoomMessageEvent.MessageDeleteInRoom?> = _onDeleteMessage

    private val _onGroupLeaderChange = MutableStateFlow<ChatRoomEffect2.GroupLeaderChange?>(null)
    val onGroupLeaderChange: StateFlow<ChatRoomEffect2.GroupLeaderChange?> = _onGroupLeaderChange

    private val _onSocketCallback = MutableStateFlow<ChatRoomMessageEvent.SocketCallback?>(null)
    val onSocketCallback: StateFlow<ChatRoomMessageEvent.SocketCallback?> = _onSocketCallback

    private val _onReplyStickerAnimated = MutableSharedFlow<Any>()
    val onReplyStickerAnimated: SharedFlow<Any> = _onReplyStickerAnimated

    private val _onUploadProgressCancel = MutableSharedFlow<Any>()
    val onUploadProgressCancel: SharedFlow<Any> = _onUploadProgressCancel

    private val _onRoomSocketCallback = MutableStateFlow<ChatRoomEffect2.SocketCallback?>(null)
    val onRoomSocketCallback: StateFlow<ChatRoomEffect2.SocketCallback?> = _onRoomSocketCallback

    private val _onDownloadProgress = MutableSharedFlow<Any>()
    val onDownloadProgress: SharedFlow<Any> = _onDownloadProgress

    private val _onEndPhoneVoipCall = MutableSharedFlow<Any>()
    val onEndPhoneVoipCall: SharedFlow<Any> = _onEndPhoneVoipCall

    private val _onMessageReadUpdate = MutableSharedFlow<Any>()
    val onMessageReadUpdate: SharedFlow<Any> = _onMessageReadUpdate

    private val _onRoomMemberChange = MutableSharedFlow<Any>()
    val onRoomMemberChange: SharedFlow<Any> = _onRoomMemberChange

    /**
     * RoomUpdate writes getRoomInfo's result from before the update: for groups that is the
     * RoomMapper group form, otherwise the room itself.
     */
    private val _updateRoom = MutableStateFlow<Room?>(null)
    val updateRoom: StateFlow<Room?> = _updateRoom

    private val _onMessagePending = MutableSharedFlow<Any>()
    val onMessagePending: SharedFlow<Any> = _onMessagePending

    private val _onUploadProgress = MutableSharedFlow<Any>()
    val onUploadProgress: SharedFlow<Any> = _onUploadProgress

    private val _onClearMessages = MutableSharedFlow<Any>()

    private val _onRefreshMessages = MutableSharedFlow<Any>()
    val onRefreshMessages: SharedFlow<Any> = _onRefreshMessages

    private val _onScrollEvent = MutableSharedFlow<Any>()
    val onScrollEvent: SharedFlow<Any> = _onScrollEvent

    init {
        MutableSharedFlow<Any>()
    }

    private val _initRoom = MutableStateFlow<ChatRoomEffect2.RoomLoaded?>(null)
    val initRoom: StateFlow<ChatRoomEffect2.RoomLoaded?> = _initRoom

    private val _handleIntent = MutableStateFlow<ChatRoomEffect2.IntentReceived?>(null)
    val handleIntent: StateFlow<ChatRoomEffect2.IntentReceived?> = _handleIntent

    /**
     * Replaced on every delayed search retry. The previous instance is removed from the handler
     * first, so only the latest retry can run.
     */
    var mRunnable = MyRunnable(0, null, 0L)
    val searchReadyRunnable = SearchReadyRunnable(this)
    val pendingScrollRunnable = PendingScrollRunnable(this)
    val pendingScrollTimeoutRunnable = PendingScrollTimeoutRunnable(this)
    val jumpStartRunnable = JumpStartRunnable(this)
    val jumpTimeoutRunnable = JumpTimeoutRunnable(this)
    /**
     * Property initializers and init blocks run in declaration order, so the observer exists
     * before the init below subscribes it. onCleared clears its subscriptions.
     */
    val messageObserver = MessageObserver(messageRepo, this)
    // The observer's streams reach onRoomEvent only once subscribed (a contact's block/friend change, room updates).
    init { messageObserver.subscribeEvents() }
    /**
     * onMessageEvent pushes each updated message into its updateBuffer, and the batches come back
     * through onMessageUpdate. onCleared completes both of its buffers.
     */
    val bufferManager = MessageUpdateDispatcher(context, messageRepo, this)
    /**
     * Runs the keyword search, the next-page search and the jump to a result, all through
     * messageRepo and the paging helper.
     */
    val searchHelper = MessageSearchHelperImp(messageRepo, messagesPagingControl)

    /**
     * May be null. The two overrides below give a new empty Room instead, so buffer and paging
     * code never receives null.
     */
    override val roomBroadcast: Room?
        get() = room

    override fun getRoomMessageBuffer(): Room =
        room ?: Room()

    override val roomWeltaVex: Room
        get() = room ?: Room()

    /**
     * This scope has only a dispatcher and no Job. Coroutines launched directly on it, rather than
     * on viewModelScope, are not cancelled when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun jumpToMessage(messageId: String, keyword: String? = null, delay: Long? = null) {
        // indexOfMessageId gives -1 when the message is not in the loaded items. That case loads
        // the page around it, and jumpTarget MESSAGE tells the callback what to scroll to.
        val index = adapter.indexOfMessageId(messageId)
        if (index >= 0) {
            scrollToMessage(index, messageId, keyword, delay, null)
        } else {
            loadAroundMessage(messageId, null, keyword, JumpTarget.MESSAGE)
        }
    }

    fun scrollToSearchResult(index: Int, messageId: String? = null, time: Long = 0L, forceJump: Boolean = false) {
        // Does nothing while the result list is empty. A loaded result that is not forced is
        // scrolled to with a 200 ms highlight delay and an 800 ms duration, and its index is
        // recorded.
        if (state.value.searchState.searchList.isNotEmpty()) {
            val position = adapter.indexOfMessageId(messageId)
            if (position >= 0 && !forceJump) {
                scrollToMessage(position, messageId, null, 200L, 800L)
                setState(ChatStateIndexUpdater(index))
            } else {
                // The result is not loaded yet: jump to it after a short delay
                handler.removeCallbacks(mRunnable)
                mRunnable = MyRunnable(index, messageId, time)
                handler.postDelayed(mRunnable, 100L)
            }
        }
    }

    fun sendMessage(
        content: String,
        quote: Pair<MessageContent?, String?>? = null,
        medias: List<ResultMedia>? = null,
        contact: ShareContact? = null,
        duration: Int? = null,
        listener: ChatRoomMessageStateListener? = null,
    ) {
        // An explicit duration wins. Otherwise the self-destruct time is used, for example
        // cDateTime 60000 gives 60.
        val messageDuration = duration ?: (cDateTime / 1000).toInt()
        // The session id comes from currentSessionId, so it is empty when no room has been read
        // yet.
        val message = MessageFactory.create(
            currentSessionId(), content, quote, messageDuration, null, null,
            false, contact, medias, null
        )
        val items = ChatItemFactory.createItemsForContents(arrayListOf(message))
        // The send runs in a coroutine, while addMessage puts the same message in the list and the
        // listener receives it as a local item with its chat items.
        viewModelScope.launch { SendMessageLambda(this@ChatRoomViewModel, message)() }
        addMessage(message)
        listener?.onMessageDummy(message, items)
    }

    fun onPendingScrollFinished() {
        // Removes both pending-scroll runnables so neither fires after the awaited page has
        // arrived, then launches the task that performs the kept scroll.
        handler.removeCallbacks(pendingScrollRunnable)
        handler.removeCallbacks(pendingScrollTimeoutRunnable)
        viewModelScope.launch(block = PendingScrollFinishedTask(this, null))
    }

    fun reloadRoom() {
        viewModelScope.launch(block = ReloadRoomTask(this, null))
    }

    fun scrollToBottom() {
        viewModelScope.launch(block = ScrollToBottomTask(this, null))
    }

    /**
     * Chooses the source by the ShareType ordinal, so reordering that enum changes which list is
     * returned. The id is mUser's id, or empty when there is no user. Notes come from the official
     * repository for official rooms. Any other ordinal gets a new MutableLiveData with no value.
     */
    fun getSharedContent(type: ShareType): LiveData<*> {
        val id = mUser?.id ?: ""
        val repo = contactsRepo
        return when (type.ordinal) {
            13 -> if (room?.isOfficial == true) {
                officialRepository.getSharedNotes(id)
            } else {
                repo.getSharedNotes(id, true)
            }
            5 -> repo.getSharedMedia(id, true)
            6 -> repo.getSharedFiles(id, true)
            7 -> repo.getSharedLinks(id, true)
            8 -> repo.getSharedVoices(id, true)
            9 -> repo.getSharedAlbums(id, true)
            else -> MutableLiveData<Any>()
        }
    }

    /**
     * True for an official room, otherwise whether the other user is an official account. With
     * neither a room nor a user, it returns false.
     */
    fun isOfficialChat(): Boolean {
        if (room?.isOfficial != true) {
            return mUser?.isOa == true
        }
        return true
    }

    fun isVideoFeatureToggled(): Boolean {
        if (isOfficialChat()) {
            val hideVideoOfficial = RemoteConfig.getInstance().config().getBoolean("isHideVideoOfficial")
            if (hideVideoOfficial != null && !hideVideoOfficial) {
                return false
            }
            val enableVideo = RemoteConfig.getInstance().config().getBoolean("isEnableFeatureVideo")
            if (enableVideo != null && !enableVideo || !isOfficialChat()) {
                return false
            }
        } else {
            val enableVideo = RemoteConfig.getInstance().config().getBoolean("isEnableFeatureVideo")
            if (enableVideo == null || enableVideo) {
                return false
            }
        }
        return true
    }

    fun jumpToReply(messageId: String?, replyId: String?, keyword: String?) {
        // Looks up the replied-to message. When it is not loaded, loadAroundMessage targets
        // replyId, because that method prefers replyId over messageId; messageId only falls back
        // as an empty string.
        val index = adapter.indexOfMessageId(replyId)
        if (index >= 0) {
            scrollToMessage(index, replyId, keyword, null, null)
        } else {
            loadAroundMessage(messageId ?: "", replyId, keyword, JumpTarget.REPLY)
        }
    }

    fun onDeleteMessageSuccess() {
        adapter.removeSelectedMessages()
        val items = adapter.getSelectedPositions()
        // Pins are reloaded only for rooms that can show them. deleteMessageSuccess is then
        // emitted after the adapter has refreshed the affected items.
        if (room?.isCanShowPinMessage == true) {
            getPinMessage()
        }
        adapter.refreshItems(items)
        viewModelScope.launch {
            _deleteMessageSuccess.emit(Unit)
        }
    }

    /** Search inside the chat: the search bar's actions. */
    fun onSearchEvent(event: ChatRoomAction.SearchAction) {
        // Read once before any setState below, so each branch works from the search state as it
        // was when the action arrived. OnDirection, for example, picks its result from this copy
        // after updating the direction.
        val search = state.value.searchState
        when (event) {
            is ChatRoomAction.SearchAction.OnClick -> {
                adapter.isSearching = true
                isSearchOpened = true
                setState { copy(isSearchTextMode = true) }
                sendEffect(ChatRoomTouchSearchViewProvider)
            }

            is ChatRoomAction.SearchAction.OnCancel -> {
                adapter.isSearching = false
                isSearchOpened = false
                setState(ClearStateAction)
                sendEffect { ChatRoomEffects.OnClearSearch }
            }

            is ChatRoomAction.SearchAction.OnTextClear -> {
                // A fresh search state that keeps only the display mode and drops text, results
                // and index.
                setState { copy(searchState = ChatSearchMessageState(showAs = searchState.showAs)) }
            }

            is ChatRoomAction.SearchAction.OnTextChange -> {
                val keyword = event.keyword
                setState { copy(searchState = searchState.copy(searchText = keyword)) }
                // Keywords of one character or none clear the results instead of querying.
                if (keyword.length > 1) {
                    searchHelper.searchMessage(currentSessionId(), keyword, SearchResultListener(this, keyword))
                } else {
                    setState { copy(searchState = ChatSearchMessageState(searchText = keyword, showAs = searchState.showAs)) }
                }
            }

            is ChatRoomAction.SearchAction.OnShowAs -> {
                setState { copy(searchState = searchState.copy(showAs = event.showAs)) }
            }

            is ChatRoomAction.SearchAction.OnDirection -> {
                val current = search.index
                // UP moves to the next older result and DOWN to the newer one; at either end the
                // index stays.
                val index = when {
                    // With count 5: index 2 and UP gives 3; index 4 and UP stays 4; index 0 and
                    // DOWN stays 0.
                    event.direction == SearchDirection.UP && current < search.count - 1 -> current + 1
                    event.direction == SearchDirection.DOWN && current > 0 -> current - 1
                    else -> current
                }
                setState { copy(searchState = searchState.copy(direction = event.direction)) }
                // An index past the loaded results yields null and asks for the next page from the
                // last result's timestamp. If there are no results at all, lastOrNull is null and
                // nothing is requested.
                val result = search.searchList.getOrNull(index)
                if (result != null) {
                    jumpToSearchResult(result.messageId, index, result.messageTimeStamp)
                } else {
                    // The result is not loaded yet: load the next page from the last one.
                    search.searchList.lastOrNull()?.let { last ->
                        searchHelper.searchMessageNextPage(currentSessionId(), search.searchText, last.messageTimeStamp, SearchResultListener2(this))
                    }
                }
            }

            is ChatRoomAction.SearchAction.OnLoadMore -> {
                // Marks the next page as loading before the request, so the list can show that
                // state until SearchResultListener2 receives the page.
                setState { copy(searchState = searchState.copy(isLoadingNextPage = true)) }
                searchHelper.searchMessageNextPage(currentSessionId(), search.searchText, event.messageTimestamp, SearchResultListener2(this))
            }

            is ChatRoomAction.SearchAction.OnItemClick -> {
                // indexOfFirst gives -1 when the clicked id is not in the list, and that -1 is
                // passed on as the result index.
                val index = search.searchList.indexOfFirst { it.messageId == event.messageId }
                jumpToSearchResult(event.messageId, index, event.messageTimestamp)
            }
        }
    }

    /** The screen's actions (ChatRoomAction), sent by the activity, its pages and dialogs. */
    fun handleEvent(event: ChatRoomEvent) {
        when (event) {
            is ChatRoomAction.SearchAction -> onSearchEvent(event)

            is ChatRoomAction.ShowUiChatRoom -> {
                // The room arrives as Gson JSON under "extra_room". Without it, the previous room
                // stays.
                val json = event.intent.getStringExtra("extra_room")
                if (json != null) {
                    room = ImageUtils.gson.fromJson(json, Room::class.java)
                }
                // A sharing shortcut names its room by the room's id (SharingShortcutManager).
                event.intent.getStringExtra(Intent.EXTRA_SHORTCUT_ID)?.let { id ->
                    val realm = roomRepo.localSource.messageSender!!.getDefaultRealm()
                    // Runs after the JSON step, so a shortcut's room replaces it. copyFromRealm
                    // gives an unmanaged copy that can be kept after the realm is closed. The !!
                    // throws when the local source has no messageSender.
                    realm.where(Room::class.java).equalTo("id", id).findFirst()?.let { room = realm.copyFromRealm(it) }
                }
                // showRoom returns at once when neither extra produced a room.
                showRoom()
                // Content shared from another app goes to the chat page's ShareHandler (MediaIntentAction).
                if (event.intent.action in listOf(Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE)) {
                    shareContent.value = ChatRoomEffect2.GetShareContent(intent = event.intent)
                }
            }

            is ChatRoomAction.OnBackPressed -> {
                // Back closes the search first; on the task's root screen it goes home.
                if (state.value.isSearchTextMode) {
                    // Back reuses the cancel action, so closing search by back resets the same
                    // adapter flag, state and effect as the cancel button.
                    onSearchEvent(ChatRoomAction.SearchAction.OnCancel)
                } else if (event.isTaskRoot) {
                    sendEffect(DefaultValueProvider)
                } else {
                    sendEffect(ThirdDefaultValueProvider)
                }
            }

            is ChatRoomAction.OnExitChat -> {
                if (event.isTaskRoot) sendEffect(DefaultValueProvider) else sendEffect(SecondDefaultValueProvider)
            }

            is ChatRoomAction.ShowBottomSheet -> sendEffect { ChatRoomEffects.ShowBottomSheet(event.view) }

            is ChatRoomAction.HideBottomSheet -> sendEffect { ChatRoomEffects.HideBottomSheet }

            is ChatRoomAction.OnMediaPiker -> sendEffect { ChatRoomEffects.OnMediaPiker(event.isShow) }

            is ChatRoomAction.OnReplyMessage -> sendEffect { ChatRoomEffects.OnReplyMessage(event.message, event.mediaId) }

            is ChatRoomAction.OnShareMessage -> sendEffect { ChatRoomEffects.OnShareMessage(event.message) }

            is ChatRoomAction.OnPinMessage -> viewModelScope.launch { SendPinCoroutine(this@ChatRoomViewModel, event.message)(this) }

            is ChatRoomAction.OnUnpinMessage -> viewModelScope.launch { sendUnpin(listOf(event.message)) }

            is ChatRoomAction.OnUnsentMessage -> viewModelScope.launch {
                UnsentMessagesCoroutine(this@ChatRoomViewModel, event.message, event.mediaRefKey ?: "")(this)
            }

            is ChatRoomAction.OnDeleteMedia -> {
                messageRepo.deleteMediaMessage(event.msgRefKey, event.mediaId, event.mediaId)
            }

            is ChatRoomAction.OnDeleteMessage -> {
                val messages = event.messages
                // Delete-for-me only removes the local copies; the other path unsends on the
                // server first.
                if (event.isDeleteForMe) {
                    // Removes the local copies first, then runs the same success path a server
                    // delete ends with, updating the adapter, pins and listeners.
                    messageRepo.deleteMessages(currentSessionId(), messages)
                    onDeleteMessageSuccess()
                } else {
                    // Builds one request per message's media for the event body, which also
                    // carries the room's session id.
                    val items = MessageFactory.buildMediaRequests(messages)
                    val body = MessageEventBody(currentSessionId(), items)
                    viewModelScope.launch { DeleteMessageCoroutine(this@ChatRoomViewModel, body, messages)(this) }
                }
            }

            else -> Unit
        }
    }

    /** Sets the screen up for the current room: search closed, adapter reset, messages and pins loaded. */
    private fun showRoom() {
        // Without a room nothing is set up: no messages, pins or screen state.
        val currentRoom = room ?: return
        // Closing search first keeps an earlier room's search results and flags from carrying
        // over.
        onSearchEvent(ChatRoomAction.SearchAction.OnCancel)
        // Clears the list before paging starts, so the new room's first page does not mix with old
        // items.
        adapter.clearMessages()
        when (currentRoom.sessionType) {
            SessionType.CHAT -> {
                // Official chats also load their rich menu.
                if (currentRoom.isOfficial) getOfficialAccountRichMenu()
                initMessages(false)
            }

            SessionType.GROUP -> {
                // Groups pass the room to the socket layer and load members before the messages.
                // Session types other than CHAT and GROUP load no messages here.
                SocketIO.handleRoomUpdate(currentRoom)
                loadMembers()
                initMessages(false)
            }

            else -> Unit
        }
        // Pins load for any session type whose room allows them, independently of the branch
        // above.
        if (currentRoom.isCanShowPinMessage) getPinMessage()
        // The screen draws the room's own state (the other user's bars, the group's permission, the draft).
        showUiRoomType.value = ChatRoomEffect2.ShowUIChatRoom(currentRoom, currentRoom.sessionType)
    }

    fun getRoomInfo(): Room? {
        // Groups are converted to their group form by RoomMapper. Other rooms are returned
        // unchanged, and null stays null.
        return if (room?.isGroupChat == true) {
            room?.let { RoomMapper.toGroupRoom(it) }
        } else {
            room
        }
    }

    fun scrollToMessage(index: Int, messageId: String?, keyword: String?, delay: Long?, duration: Long?) {
        val adapter = adapter
        // The cast is made from whatever layout manager the adapter's RecyclerView has at call
        // time.
        val manager = adapter.recyclerView?.layoutManager as LinearLayoutManager
        val height = adapter.recyclerView?.height ?: 0
        val messageContent = adapter.getItemMessageByIndex(index)?.messageContent
        // Center the message vertically in the list
        val offset = (height - (messageContent?.viewHeight ?: 0)) / 2
        // Unsent and group-type items get no keyword highlight; all others highlight the keyword,
        // which may be null.
        val highlight = when (messageContent?.contentType) {
            ContentType.UNSENT, ContentType.GROUP -> null
            else -> keyword
        }
        // Auto-scroll is turned off before the jump, so incoming items do not pull the list back
        // to the bottom.
        adapter.isAutoScroll = false
        manager.scrollToPositionWithOffset(index, offset)
        // Posting lets the highlight run after the layout pass has applied the scroll, when the
        // target row's view exists.
        adapter.recyclerView?.post(HighlightRunnable(manager, index, adapter, messageId, highlight, delay, duration))
    }

    fun jumpToSearchResult(messageId: String?, index: Int, time: Long) {
        val currentRoom = room
        if (currentRoom != null) {
            // Cancels any earlier jump's runnables, then posts only the start runnable, 200 ms
            // later.
            handler.removeCallbacks(jumpStartRunnable)
            handler.removeCallbacks(jumpTimeoutRunnable)
            handler.postDelayed(jumpStartRunnable, 200L)
            // Marks the adapter as jumping and resets the selection before the helper loads around
            // the result. The search text at that moment is the keyword passed on.
            adapter.isJumping = true
            setState(ResetSelectionStateAction(this))
            val keyword = state.value.searchState.searchText
            searchHelper.jump(
                currentRoom, messageId ?: "", time, keyword,
                SearchJumpResultHandler(this, keyword, index)
            )
        }
    }

    /** Cancels the pending jump's start and timeout runnables, as a new jump does before it posts its own. */
    fun cancelJumpCallbacks() {
        handler.removeCallbacks(jumpStartRunnable)
        handler.removeCallbacks(jumpTimeoutRunnable)
    }

    fun schedulePendingScroll() {
        // Removes both runnables, then posts only the scroll runnable, after 100 ms. The timeout
        // runnable is not posted here.
        handler.removeCallbacks(pendingScrollRunnable)
        handler.removeCallbacks(pendingScrollTimeoutRunnable)
        handler.postDelayed(pendingScrollRunnable, 100L)
    }

    fun updateMembers(data: List<Member>) {
        val members = data.toMutableList()
        val ids = data.map { it.id }
        // ids and members share their order, so index pairs each id with its member.
        ids.forEachIndexed { index, id ->
            val ownerUserId = room?.ownerUserId ?: ""
            val adminUserIds = room?.adminUserIds ?: emptyList()
            val memberUserIds = room?.memberUserIds ?: emptyList()
            val member = members[index]
            // The owner is matched against id.toString(), then admins, then plain members. A
            // member found in none of the three lists keeps the permission it already had.
            // Example: owner "b" marks member b as OWNER even if b is also in memberUserIds.
            if (ownerUserId.equals(id.toString(), ignoreCase = false)) {
                member.setPermission(GroupPermission.OWNER)
            } else if (adminUserIds.contains(id)) {
                member.setPermission(GroupPermission.ADMIN)
            } else if (memberUserIds.contains(id)) {
                member.setPermission(GroupPermission.MEMBER)
            }
        }
        // Sorting before the insert keeps the "All" entry at index 0 whatever the comparator does.
        members.sortWith(MemberComparator())
        // Entry used to mention every member of the group
        val all = Member("", displayName = "All")
        all.setPermission(GroupPermission.MEMBER)
        members.add(0, all)
        // The same list object goes to dataMembers and to the current room, so later room updates
        // can copy it over.
        dataMembers = members
        room?.members = members
    }

    fun uploadMedia(content: MessageContent, sessionId: String) {
        val repo = messageRepo
        val referenceKey = content.referenceKey ?: ""
        val workManager = WorkManager.getInstance(repo.context)
        // The message is stored as JSON under its reference key, and a pending flag under
        // "key_pending_upload_media" plus that key, before the work is queued.
        val json = getGson().toJson(content)
        val data = workDataOf(
            "key_session_id" to sessionId,
            "key_message_ref_id" to referenceKey,
        )
        val pref = PendingUploadPref.getInstance()
        pref.putString(referenceKey, json)
        pref.putBoolean2("key_pending_upload_media" + (content.referenceKey ?: ""), true)
        val request = OneTimeWorkRequest.Builder(UploadMessageMediaWorker::class.java)
            .addTag(referenceKey)
            .addTag(sessionId)
            .addTag("worker_upload_media")
            .setInputData(data)
            .build()
        // Any queued work tagged with this reference key is cancelled first, so one message has
        // only the newest upload request.
        workManager.cancelAllWorkByTag(referenceKey)
        // All uploads share one unique chain. APPEND_OR_REPLACE adds this request after unfinished
        // work, and starts a new chain when the existing one has failed or been cancelled.
        workManager.enqueueUniqueWork("worker_upload_media", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    fun addMessage(message: MessageContent) {
        val items = ChatItemFactory.createItems(message)
        // Checks whether the room's last message is among the loaded items; an empty last id is
        // looked up as "".
        val hasLastMessage = adapter.getLastMessageById(room?.lastMsgId ?: "") != null
        // The last page is loaded only when the list is not at the bottom and the room's last
        // message is not loaded. At the bottom, or with the last message present, the items are
        // appended directly.
        if (!adapter.isAtBottom() && !hasLastMessage) {
            // The latest page is not loaded: load it before showing the new message
            schedulePendingScroll()
            adapter.isJumping = true
            // isJumping is set together with the pending scroll, so loadAroundMessage ignores
            // requests until the paging side clears it.
            messagesPagingControl.last(message, this, MessagesPagingCallback(this))
        } else {
            adapter.addMessages(items)
        }
    }

    fun markReadLocally() {
        val currentRoom = room
        if (currentRoom != null) {
            val sessionId = currentRoom.sessionId
            if (sessionId != null) {
                // The !! throws when the local source has no messageSender. The room's unread
                // state is cleared inside one realm transaction.
                val dao = roomRepo.localSource.messageSender!!
                dao.executeTransaction(dao.getRealm(), true, ClearUnreadTransaction(dao, sessionId), null)
            }
        }
    }

    fun emitLastUnread() {
        viewModelScope.launch {
            val sessionId = room?.sessionId ?: ""
            // Collects the unread query's resource flow in viewModelScope, so the collection ends
            // when the view model is cleared. A missing room gives an empty session id.
            NetworkResource.build(query = LastUnreadQuery(messageRepo, sessionId, true))
                .asFlow()
                .collect(UnreadCollector(this@ChatRoomViewModel))
        }
    }

    fun sendReadStatus(readTime: String, msgId: String?) {
        // A deleted account gets neither form of read status. A blocked user, or a group the user
        // is not a member of, is only cleared locally; otherwise the read time goes over the
        // socket.
        if (!isDeletedAccount()) {
            if (mUser?.isBlock == true || isNotGroupMember()) {
                markReadLocally()
            } else {
                SocketIO.sendMessageRead(room?.sessionId ?: "", readTime, msgId)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are cleared before the buffers are completed, so no new event is pushed
        // into a completed buffer.
        messageObserver.clearSubscriptions()
        val buffer = bufferManager
        val incoming = buffer.updateBuffer
        // Completing the buffers ends their subscriptions and the batching timer, which hold this view model.
        incoming.onComplete()
        buffer.contentBuffer.onComplete()
    }

    override fun onMessageEvent(event: ChatRoomMessageEvent) {
        when (event) {
            is ChatRoomMessageEvent.MessageUpdate -> {
                val buffer = bufferManager
                val fromType = event.messageFrom
                // Each message enters the buffer on its own, with the event's origin. Grouping
                // happens in the dispatcher, and the groups arrive in onMessageUpdate.
                for (content in event.messages) {
                    buffer.updateBuffer.onNext(MessageUpdate(content, fromType))
                }
            }

            is ChatRoomMessageEvent.MessageDestructDestroy -> {
                // -1 when the message is not in the list. The adapter step is skipped then, but
                // the search results and the flow are still updated.
                val lastIndex = adapter.getIndexLastMessageByRefKey(event.message.referenceKey)
                val indexes = arrayListOf(lastIndex)
                if (lastIndex >= 0) {
                    val adapter = adapter
                    for (number in indexes) {
                        // The index is handed to removeOrphanSystemItem by reference through
                        // IndexUpdater, and the value read back is range-checked before items uses
                        // it.
                        val ref = Ref.IntRef()
                        ref.element = number
                        adapter.removeOrphanSystemItem(number, IndexUpdater(ref))
                        val items = adapter.items
                        if (isValidIndex(ref.element, items)) {
                            adapter.updateMessageMedia(items[ref.element].messageContent, null)
                            adapter.notifyItemChanged(ref.element)
                        }
                    }
                }
                val search = state.value.searchState
                // removeAll is true only when a result matched, and the count drops by one then: 7
                // becomes 6.
                if (search.searchList.removeAll(MessageIdMatcher(event))) {
                    val count = search.count - 1
                    setState(UpdateChatStateAction(count))
                }
                _onUnsentEvent.value = event
            }

            is ChatRoomMessageEvent.ScanQr -> {
                _onScanQREvent.value = event
            }

            is ChatRoomMessageEvent.ScanJoinLink -> {
                _onScanJoinLinkEvent.value = event
            }

            is ChatRoomMessageEvent.Reaction -> {
                _updateReaction.value = event
            }

            is ChatRoomMessageEvent.Receive -> {
                _onReceiveMessage.value = event
            }

            is ChatRoomMessageEvent.MessageMediaUploadCancel -> {
                val media = event.media
                val msgReferenceKey = media.msgReferenceKey ?: ""
                // Only messages still waiting to upload are handled. The cancelled media is found
                // by its media reference key.
                if (media.isPendingUploadMessage()) {
                    val message = adapter.getMessageByRefKey(msgReferenceKey)
                    message?.media
                        ?.firstOrNull { it.mediaRefKey == media.mediaRefKey }
                        ?.cancelUpload()
                    if (message != null) {
                        val medias = message.media
                        // An empty media list counts as fully cancelled. The message is then
                        // deleted locally and sent back through the Receive branch, and the return
                        // keeps it from being saved again.
                        if (medias != null && (medias.isEmpty() || medias.all { it.isCancelUpload })) {
                            // Every media of the message is cancelled: drop the pending upload
                            messageRepo.deleteMessageByReferenceKey(
                                message.referenceKey ?: "", room?.sessionId ?: ""
                            )
                            onMessageEvent(ChatRoomMessageEvent.Receive(message, message.messageId))
                            return
                        }
                        // Otherwise the message is saved with its cancel flags, so the remaining
                        // media upload on their own.
                        messageRepo.localSource.saveMessage(message, true)
                    }
                }
            }

            is ChatRoomMessageEvent.DownloadProgress -> {
                adapter.updateDownloadProgress(event.progress)
            }

            is ChatRoomMessageEvent.OfficialUpdate -> {
                _updateOfficial.value = event
            }

            is ChatRoomMessageEvent.MessageDeleteInRoom -> {
                // The adapter applies the delete events and returns the affected messages. Pins
                // are reloaded for every delete, without checking isCanShowPinMessage.
                val messages = adapter.processUpdates(event.events)
                getPinMessage()
                val search = state.value.searchState
                val ids = messages.map { it.messageId }
                val removed = Ref.IntRef()
                search.searchList.removeAll(DeletedResultFilter(ids, removed))
                // DeletedResultFilter counts the removed results into removed: a count of 10 with
                // 3 deleted results gives 7.
                val count = search.count - removed.element
                setState(UpdateChatStateAction(count))
                _onDeleteMessage.value = event
            }

            is ChatRoomMessageEvent.ClearChat -> {
                // Forwarded to the pager only when data is deleted and no full image is being
                // generated.
                if (!isGenerateFullImage && event.isDeleteData) {
                    viewModelScope.launch {
                        _onPagerEvent.emit(event)
                    }
                }
            }

            is ChatRoomMessageEvent.SocketCallback -> {
                _onSocketCallback.value = event
            }

            is ChatRoomMessageEvent.MessageStickerDownloadComplete -> {
                // The adapter gets the downloaded stickers before the page is told, so redrawn
                // items already have them.
                adapter.updateMessageSticker(event.stickers.toMutableList())
                _onStickerUpdate.value = event
            }

            is ChatRoomMessageEvent.MessageAll -> allMessages.value = event

            is ChatRoomMessageEvent.MessageUIActionUpdate -> messageUpdate.value = event

            is ChatRoomMessageEvent.MessageShared -> messagesShared.value = event

            is ChatRoomMessageEvent.MessagePreviewLink -> messagePreviewLinkFlow.value = event

            is ChatRoomMessageEvent.MessageFetchState -> messageFetchStateFlow.value = event

            is ChatRoomMessageEvent.MessageDummyLocal -> messageDummyLocalFlow.value = event

            is ChatRoomMessageEvent.MessageMediaUploadComplete -> messageMediaUploadCompleteFlow.value = event

            is ChatRoomMessageEvent.MessageEventUpdate -> messageEventUpdateFlow.value = event

            is ChatRoomMessageEvent.MessageShareContact -> messageShareContactFlow.value = event

            else -> Unit
        }
    }

    /**
     * Offline, the read receipt is dropped, not kept for later.
     */
    override fun onMessageSendRead(time: String, msgId: String) {
        if (isOnline) {
            sendReadStatus(time, msgId)
        }
    }

    override fun onMessageUpdate(buffer: MessageBuffer) {
        System.currentTimeMillis()
        val messages = buffer.messages
        val items = ChatItemFactory.createItemsForContents(messages)
        // Unsent messages' media are updated in the adapter before the batch itself is applied.
        for ((message, medias) in buffer.messageUnsent) {
            adapter.updateMessageMedia(message, medias)
        }
        for (content in messages) {
            // Every message in the batch that has a disappear time is scheduled for removal.
            if (content.disappearTime != null) {
                DisappearMessageManager.schedule(content)
            }
        }
        // The flow and the adapter receive the same item list, the flow first.
        _updateMessages.value = items
        adapter.updateMessages(items)
    }

    override fun onRoomEvent(event: ChatRoomEvent) {
        when (event) {
            is ChatRoomEffect2.RoomUpdate -> {
                // Taken before room is replaced, so the comparisons below run against the room as
                // it was (the group form for groups).
                val oldRoom = getRoomInfo()
                val newRoom = event.room
                val memberUpdate = newRoom.isMemberUpdate(oldRoom)
                // Also counts as a pin update when the pin bar is showing and the new room's pin
                // list is empty.
                val pinCleared = state.value.isShowPinMessage && newRoom.pinMessage?.isEmpty() == true
                val pinUpdate = newRoom.isMessagePinUpdate(oldRoom) || pinCleared
                // True only for the change from PENDING to MEMBER, which reloads both members and
                // pins.
                val approved = oldRoom?.groupPermission == GroupPermission.PENDING &&
                    newRoom.groupPermission == GroupPermission.MEMBER
                val changeType = event.updateType
                // Delete, decline, leave, owner-delete and a room that isDeleteRoom treats as
                // deleted all go to RoomDeletedTask without replacing room.
                if (changeType != RoomUpdateType.DELETE && changeType != RoomUpdateType.DECLINE &&
                    changeType != RoomUpdateType.LEAVE && changeType != RoomUpdateType.OWNER_DELETE_GROUP &&
                    !newRoom.isDeleteRoom(oldRoom)
                ) {
                    // The member list from updateMembers is kept on the new room.
                    newRoom.members = dataMembers
                    room = newRoom
                    // The branches use RoomUpdateType ordinals (0 and 3 reload, 4 and 8 sync), so
                    // reordering that enum changes which task runs.
                    when (changeType.ordinal) {
                        // Relies on RoomUpdateType ordinals, so reordering that enum changes which
                        // task runs.
                        0, 3 -> viewModelScope.launch(block = RoomReloadTask(this, null))

                        4, 8 -> if (isOnline) {
                            viewModelScope.launch(block = RoomSyncTask(this, null))
                        } else {
                            viewModelScope.launch(block = RoomSyncLaterTask(this, null))
                        }

                        else -> if (oldRoom != null) {
                            // Other updates do nothing more when there was no earlier room.
                            if (memberUpdate || approved) {
                                loadMembers()
                            }
                            // Pins reload only when they changed, or the user was approved, and
                            // the user is a member or it is a one-to-one chat. When that does not
                            // hold, the bar is hidden only if the room cannot show pins.
                            if ((pinUpdate || approved) &&
                                (room?.isMeMember == true || room?.sessionType == SessionType.CHAT)
                            ) {
                                if (room?.isCanShowPinMessage == true) {
                                    getPinMessage()
                                }
                            } else if (room?.isCanShowPinMessage != true) {
                                viewModelScope.launch(block = HidePinMessageTask(this, null))
                            }
                            _updateRoom.value = oldRoom
                            // Official chats refresh the rich menu, and fetch the account's status
                            // only when online.
                            if (isOfficialChat()) {
                                getOfficialAccountRichMenu()
                                if (isOnline) {
                                    viewModelScope.launch(block = OfficialStatusTask(this, null))
                                }
                            }
                        }
                    }
                } else {
                    viewModelScope.launch(block = RoomDeletedTask(this, newRoom))
                }
            }

            is ChatRoomEffect2.ContactUpdate -> {
                val user = event.user
                // In a group, the member entry is updated and every item sent by that user is
                // redrawn. indexOf finds each item's position in the current list.
                if (room?.isGroupChat == true) {
                    val member = room?.members?.firstOrNull { it.id == user.id }
                    member?.update(user)
                    val adapter = adapter
                    val items = adapter.items
                    val changed = items.filter { it.messageContent?.getSenderId() == user.id }
                    for (item in changed) {
                        adapter.notifyItemChanged(items.indexOf(item))
                    }
                } else {
                    val remoteId = room?.userInfo?.id
                    // In a one-to-one chat, only updates for the room's other user count. That
                    // user replaces mUser, and UserInfoUpdatedTask is launched.
                    if (user.id == remoteId) {
                        room?.userInfo?.update(user)
                        mUser = user
                        viewModelScope.launch(block = UserInfoUpdatedTask(this, null))
                    }
                }
            }

            is ChatRoomEffect2.MemberUpdate -> {
                loadMembers()
            }

            is ChatRoomEffect2.MemberListUpdate -> {
                updateMembers(event.members)
            }

            is ChatRoomEffect2.MessageDate -> {
                _onMessageDate.value = event
            }

            is ChatRoomEffect2.UserStatus -> {
                _onUserChange.value = event
            }

            is ChatRoomEffect2.GroupLeaderChange -> {
                _onGroupLeaderChange.value = event
            }

            is ChatRoomEffect2.SocketCallback -> {
                _onRoomSocketCallback.value = event
            }

            is ChatRoomEffect2.Reconnected -> {
                // Acts only when isGenerateFullImage was set; it is cleared before the task, so
                // one reconnect starts the task once.
                if (isGenerateFullImage) {
                    isGenerateFullImage = false
                    viewModelScope.launch(block = ReconnectTask(this, null))
                }
            }

            is ChatRoomEffect2.CreateNoteComplete -> createNoteCompleteFlow.tryEmit(event)

            is ChatRoomEffect2.AddToAlbumComplete -> addToAlbumComplete.value = event

            else -> Unit
        }
    }

    fun initMessages(loadFromDb: Boolean) {
        // The adapter is marked loading before paging starts. InitPagingCallback gets the flag
        // choosing the database path.
        adapter.isLoading = true
        messagesPagingControl.init(currentSessionId(), this, InitPagingCallback(loadFromDb, this))
    }

    fun loadMembers() {
        // Starts the member load as a coroutine in viewModelScope, so it ends when the view model
        // is cleared.
        viewModelScope.launch { loadRoomMembers() }
    }

    fun loadAroundMessage(messageId: String, replyId: String?, keyword: String?, jumpTo: JumpTarget) {
        // Ignored while a jump is in progress, so a second request waits until isJumping is
        // cleared. The target prefers replyId over messageId.
        if (!adapter.isJumping) {
            schedulePendingScroll()
            adapter.isJumping = true
            val target = replyId ?: messageId
            messagesPagingControl.jumpToMessage(
                currentSessionId(), target, this, JumpToMessageCallback(this, keyword, jumpTo)
            )
        }
    }

    fun getOfficialAccountRichMenu() {
        val userInfo = room?.userInfo
        // No menu for a room without user info or with a blocked user.
        if (userInfo != null && !userInfo.isBlock) {
            viewModelScope.launch {
                // The room's official account (mUser is set only once the room's user is loaded).
                val id = userInfo.id ?: ""
                val repo = officialRepository
                val user = UserDao.findUser(id)
                // The cached user record is the database source, the rich menu fetched as of the
                // current time is the network source, and RichMenuCollector receives each resource
                // state.
                NetworkResource.build(
                    dbSource = CachedUserSource(user),
                    fetch = RichMenuFetcher(repo, id, System.currentTimeMillis().formatDateTime(), null),
                    save = RichMenuSaver(2, null),
                ).asFlow().collect(RichMenuCollector(this@ChatRoomViewModel))
            }
        }
    }

    /**
     * Java callers see this method as loadPinnedMessages.
     */
    @JvmName("loadPinnedMessages")
    fun getPinMessage() {
        messagesPagingControl.pinMessage(currentSessionId(), false, this, object : IWeltaVexPinMessages {
            override fun onSuccess(messages: List<MessageContent>) {
                // An empty result hides the bar and publishes an empty list. Either way, the
                // adapter's pinned items are refreshed afterwards.
                if (messages.isNotEmpty()) {
                    setState { copy(isShowPinMessage = true) }
                    pinMessage.value = ChatRoomEffect2.ShowPinMessage(messages.toMutableList())
                } else {
                    setState { copy(isShowPinMessage = false) }
                    pinMessage.value = ChatRoomEffect2.ShowPinMessage(ArrayList())
                }
                adapter.refreshPinnedMessages()
            }
        })
    }

    /**
     * Gives an empty string while no room is set, and the paging, search and upload calls then use
     * that empty id.
     */
    fun currentSessionId(): String = room?.sessionId ?: ""

    /** The room the screen shows; null until the intent's room is read. */
    fun getRoomForDisplay(): Room? = room

    fun getSessionId(): String? = room?.sessionId

    fun getSessionIdOrEmpty(): String = currentSessionId()

    /**
     * True only for a friend who is not blocked and not deleted, in a room that is neither
     * official nor a group. A null user gives false.
     */
    fun isFriendChat(): Boolean {
        if (mUser?.isFriend == true) {
            if (mUser?.isBlock != true && !isDeletedAccount()) {
                if (room?.isOfficial != true && !isGroup()) {
                    return true
                }
            }
        }
        return false
    }

    fun isDeletedAccount(): Boolean = mUser?.isDeletedAccount ?: false

    /**
     * True only in an official room whose user is a friend and not blocked.
     */
    fun isOfficialFriend(): Boolean {
        if (room?.isOfficial == true) {
            val user = mUser
            if (user != null && user.isFriend) {
                val current = mUser
                if (current != null && !current.isBlock) {
                    return true
                }
            }
        }
        return false
    }

    fun isGroup(): Boolean = room?.sessionType == SessionType.GROUP

    /**
     * A group whose permission is NONE. sendReadStatus then clears unread state locally instead of
     * sending a receipt.
     */
    fun isNotGroupMember(): Boolean = isGroup() && room?.groupPermission == GroupPermission.NONE

    /**
     * An inner class, so run calls this view model's jumpToSearchResult with the index, id and
     * time captured when it was posted. removeCallbacks matches by instance, which is why
     * mRunnable keeps the posted one.
     */
    inner class MyRunnable(val index: Int, val messageId: String?, val time: Long) : Runnable {
        override fun run() {
            jumpToSearchResult(messageId, index, time)
        }
    }
}
