package app.mediapreview

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import activity.observers.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope
import model.SessionType
import kotlinx.coroutines.Dispatchers
import app.data.repository.liveData
import app.chat.MediaPreview
import app.message.MessageRepository
import app.message.UpdateMediaMessageLiveData
import app.message.UploadMediaLiveData
import app.network.interceptor.Resource
import app.message.paging.DestructTimerManager
import kotlin.coroutines.CoroutineContext
import media.MediaPageResult
import app.event.EventBus
import app.event.MessageDestructDestroyEvent
import app.event.MessageDestructTimerEvent
import app.event.MessageEventUpdate
import app.event.MessageUiEvent
import app.event.ShareMessagesEvent

/**
 * Uses Dispatchers.Main as its coroutine context, so launched work and the LiveData writes below
 * stay on the main thread.
 */
class DialogFullMediaPagerViewModel(
    val mMessageRepository: MessageRepository
) : ChatRoomViewModel(), CoroutineScope {

    // ==================== Core State ====================
    val disposables by lazy { CompositeDisposable() }

    // ==================== Display State ====================
    var queryText: String? = null
    val placeholderText = ""
    var titleText = ""
    var chatMode = SessionType.CHAT
    var sessionId: String? = null
    var selectedMedia: ResultMedia? = null
    var mediaList: List<ResultMedia>? = null
    /**
     * Values are delays from DisappearTimer.computeDelay, keyed by msgReferenceKey; a value may be
     * null.
     */
    val referenceKeyToId = HashMap<String, Long?>()
    var lastTimestamp: Long? = null
    
    var displayMode: MediaPreview? = null
    var currentPage = 0
    /** Index of the page on screen in pendingTask; the pager and its Java listeners read it as a field. */
    @JvmField
    var currentPosition = 0
    var totalCount = 0
    var selectedCount: Int? = 0
    var isNewestFirst = true
    var isAscending = false
    var isLoadingMore = false
    var isSaveEnabled = false
    var isRefreshing = false
    var isSelectionMode = false
    var isInitialLoad = true

    @JvmField
    var currentRoom: Room? = null
    var canLoadNext = true
    var canLoadPrevious = true
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pendingTask: MediaPagerAdapter

    /**
     * The chat partner's name for the delete dialog's "for me and {display_name}" row, as the chat
     * room takes it from its target user; null without a room or partner.
     */
    val displayName: String?
        get() = currentRoom?.userInfo?.userDisplayName

    // ==================== Reactive Subjects ====================
    val mediaListSubject = PublishSubject.create<List<ResultMedia>>()
    val loadingSubject = PublishSubject.create<Boolean>()
    val roomsSubject = PublishSubject.create<List<Room>>()
    val timestampSubject = PublishSubject.create<Long>()

    // ==================== Completion Subject ====================
    val completionSubject = BehaviorSubject.create<Unit>()

    // ==================== LiveData ====================
    val mediaLiveData = MutableLiveData<List<ResultMedia>>()
    val previousPageResult = MutableLiveData<Pair<List<ResultMedia>, String>>()
    val nextPageResult = MutableLiveData<Pair<List<ResultMedia>, String>>()
    val deleteCompletedEvent = MutableLiveData<Unit>()
    val errorEvent = MutableLiveData<Pair<String, String>>()
    /** True while the page being loaded holds newer media (appended); false for older (prepended). */
    @JvmField
    var loadingNext = false
    /** How many pages of older media were put in front of the list. */
    @JvmField
    var prependedPages = 0
    /** The pager's adapter (pendingTask) once the pages are shown, else null. */
    @JvmField
    var adapter: MediaPagerAdapter? = null
    /** The pager's step once a page load has ended, empty or not (after the page is published). */
    @JvmField
    var onPageLoaded: (() -> Unit)? = null
    /** The session the shown media come from, as the share-room event carries it. */
    @JvmField
    var shareSource: String? = null

    init {
        // The chat's events while the pager is open (ended in onCleared): media deleted or cancelled
        // elsewhere, the self-destruct timers and destroys of the shown messages, and shares.
        disposables.addAll(
            EventBus.observe(MessageUiEvent::class.java).subscribe(DeleteMediaConsumer(this)),
            EventBus.observe(MessageEventUpdate::class.java).subscribe(MessageEventUpdateConsumer(this)),
            EventBus.observe(MessageDestructTimerEvent::class.java).subscribe(MediaReferenceUpdateConsumer(this)),
            EventBus.observe(MessageDestructDestroyEvent::class.java).subscribe(DestroyMessageConsumer(this)),
            EventBus.observe(ShareMessagesEvent::class.java).subscribe(ShareMessageConsumer(this))
        )
    }

    // ==================== CoroutineScope ====================
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    // ==================== Domain Methods ====================

    fun loadCachedMedia(
        media: ResultMedia, t: String,
        owner: LifecycleOwner
    ) {
        // The page size is fixed at 10; a missing sessionId or lastTimestamp falls back to "" or
        // 0L.
        val data = liveData(
            databaseQuery = UploadMediaLiveData(
                mMessageRepository,
                sessionId ?: "",
                media,
                false,
                lastTimestamp ?: 0L,
                isAscending,
                10L
            ) as () -> androidx.lifecycle.LiveData<Any>
        )
        // Each call adds another observer tied to owner; only CACHED results are handled and every
        // other status is ignored.
        data.observe(owner) { resource ->
            if (resource.status == Resource.Status.CACHED) {
                // A null page keeps canLoadPrevious true, so a failed lookup does not stop paging.
                val page = resource.data as MediaPageResult?
                canLoadPrevious = page?.hasNextImage ?: true
                val mediaList = page?.media ?: arrayListOf()

                // Timers are started even for an empty page, but only a non-empty list is
                // published, paired with t.
                storeMediaReferences(this, mediaList)

                (resource.data as MediaPageResult?)?.media?.let {
                    if (it.isNotEmpty()) previousPageResult.value = it to t
                }
                onPageLoaded?.invoke()
            }
        }
    }

    fun loadRemoteMedia(
        media: ResultMedia, t: String,
        owner: LifecycleOwner
    ) {
        val data = liveData(
            databaseQuery = UpdateMediaMessageLiveData(
                mMessageRepository,
                sessionId ?: "",
                media,
                // The newer media after the anchor (the query's isNext).
                true,
                lastTimestamp ?: 0L,
                isAscending,
                10L
            ) as () -> androidx.lifecycle.LiveData<Any>
        )
        // Same flow as loadCachedMedia, but it updates canLoadNext and publishes to
        // nextPageResult.
        data.observe(owner) { resource ->
            if (resource.status == Resource.Status.CACHED) {
                val page = resource.data as MediaPageResult?
                canLoadNext = page?.hasBeforeImage ?: true
                val mediaList = page?.media ?: arrayListOf()

                storeMediaReferences(this, mediaList)

                (resource.data as MediaPageResult?)?.media?.let {
                    if (it.isNotEmpty()) nextPageResult.value = it to t
                }
                onPageLoaded?.invoke()
            }
        }
    }

    /**
     * Teardown runs once: disposables are disposed first, then each of the four subjects gets the
     * same call.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        loadingSubject.onComplete()
        roomsSubject.onComplete()
        mediaListSubject.onComplete()
        timestampSubject.onComplete()
    }

    companion object {
        /**
         * Does nothing unless isSaveEnabled. For each item it stores the computed delay and starts
         * a disappear timer.
         */
        fun storeMediaReferences(
            vm: DialogFullMediaPagerViewModel,
            mediaList: List<ResultMedia>
        ) {
            if (vm.isSaveEnabled) {
                mediaList.forEach { media ->
                    val content = MessageContent().apply {
                        referenceKey = media.msgReferenceKey
                        disappearTime = media.msgDisappearTime
                        destructTimeStamp = media.msgDestructTimeStamp
                    }
                    val delay = DestructTimerManager.computeDelay(content)
                    // A null reference key is stored under "", so such items overwrite one entry;
                    // a duplicate key keeps the last delay.
                    vm.referenceKeyToId[media.msgReferenceKey ?: ""] = delay
                    DestructTimerManager.setTimer(content)
                }
            }
        }
    }
}
