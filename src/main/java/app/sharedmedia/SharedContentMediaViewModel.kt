package app.sharedmedia

import app.model.MediaType
import io.reactivex.subjects.BehaviorSubject
import android.annotation.SuppressLint
import activity.observers.ChatRoomViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.event.EventBus
import app.event.MessageUiEvent
import app.event.UnSentImage
import app.message.MessageRepository
import app.network.interceptor.Resource
import app.sharedcontent.SharedContentPagerAdapter
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared-media state of one chat session: forwards unsent-image and media
 * events of the current session to its subjects and loads media through
 * [messageRepo].
 */
class SharedContentMediaViewModel(
    val messageRepo: MessageRepository
) : ChatRoomViewModel(), CoroutineScope {

    /**
     * Holds both EventBus subscriptions so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Must be assigned before any handler or scroll listener reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MediaPreviewAdapter

    /** Set from the second value of the last loaded result. */
    var hasMore: Boolean = false
    var room: Room? = null
    val cancelledKeys = BehaviorSubject.create<List<String>>()
    val previewUrls = BehaviorSubject.create<String>()
    val refreshEvents = BehaviorSubject.create<Unit>()
    val selectedMediaEvents = BehaviorSubject.create<MessageUiEvent>()
    var preferences: SharedContentPagerAdapter? = null

    /**
     * Events are forwarded only when their session id equals this value.
     */
    var sessionId: String = ""
    val refreshLiveData = MutableLiveData<Unit>()
    val sessionTrigger = MutableLiveData<String>()

    /** Loads the messages of each session id posted to [sessionTrigger]. */
    val messagesState: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>> =
        sessionTrigger.switchMap { roomSession -> messageRepo.loadMessages(roomSession, types = PICTURES_AND_VIDEOS) }
    /**
     * Each new pair restarts selectedMediaState; switchMap drops the previous pair's source.
     */
    val mediaSelection = MutableLiveData<Pair<String, ResultMedia>>()

    /** Loads media for each (session id, media) pair posted to [mediaSelection]. */
    val selectedMediaState: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>> =
        mediaSelection.switchMap { selected ->
            messageRepo.getMediaMessages(selected.first, selected.second, types = PICTURES_AND_VIDEOS)
        }

    /**
     * Dispatchers.Main makes each launch below run on the main thread, where sessionId is read.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    init {
        val unSentImageDisposable = EventBus.observe(UnSentImage::class.java).subscribe { unSent ->
            launch {
                // Only the first content's session id is checked; an empty messageContent list is
                // ignored.
                if (unSent.messageContent.firstOrNull()?.sessionId == sessionId) {
                    val list = ArrayList<String>()
                    for (content in unSent.messageContent) {
                        // Keeps cancelled media only; a missing mediaRefKey becomes an empty
                        // string rather than being dropped.
                        val keys = content.media
                            ?.filter { item -> item.cancelMedia }
                            ?.map { it.mediaRefKey ?: "" }
                        if (keys != null) {
                            list.addAll(keys)
                        }
                    }

                    // Nothing is emitted when no media was cancelled.
                    if (list.size > 0) {
                        cancelledKeys.onNext(list)
                    }
                }
            }
        }

        val messageUiEventDisposable = EventBus.observe(MessageUiEvent::class.java).subscribe { event ->
            launch {
                if (event.sessionId == sessionId) {
                    val mediaRefKey = event.mediaRefKey
                    // Event types are matched by their position in the enum
                    when (event.messageEventType.ordinal) {

                        // Routing depends on enum declaration order; reordering or inserting
                        // constants changes which branch runs.
                        1 -> {
                            // Events without a media reference key are dropped.
                            mediaRefKey?.let { previewUrls.onNext(it) }
                        }

                        2, 4 -> {
                            refreshEvents.onNext(Unit)
                        }

                        3 -> {
                            selectedMediaEvents.onNext(event)
                        }

                        else -> Unit
                    }
                }
            }
        }

        disposables.add(unSentImageDisposable)
        disposables.add(messageUiEventDisposable)
    }

    @SuppressLint("CheckResult")
    override fun onCleared() {
        super.onCleared()
        // Stops further events from being forwarded.
        disposables.dispose() // Dispose Rx subscriptions
        cancelledKeys.onComplete()
        previewUrls.onComplete()
        refreshEvents.onComplete()
        selectedMediaEvents.onComplete()
    }
}

/** The media page shows pictures and videos (its adapter has a holder for each); files have their own page. */
private val PICTURES_AND_VIDEOS = listOf(MediaType.IMAGE, MediaType.VIDEO)
