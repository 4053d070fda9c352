/*
 * Holds the shared-files screen state for one room and turns app-wide event bus traffic into Rx
 * subjects the screen observes. Bus events pass only when their sessionId equals currentRoomId, so
 * the screen must set it for events to get through. Setting roomIdInput starts a file-type message
 * load, and mediaUpdateInput a fetch around one media, each through switchMap so only the newest
 * request's LiveData feeds the result. onCleared disposes the bus subscriptions and completes
 * every subject.
 */
package ixralix.sort

import app.model.MediaType
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.event.EventBus
import app.event.MessageUiEvent
import app.event.MessageUpdateEvent
import app.message.MessageRepository
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SharedContentFileViewModel(val messageRepo: MessageRepository) : ViewModel(),
        CoroutineScope {

    /**
     * Owns both event bus subscriptions made in init.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Each BehaviorSubject replays its latest value to a new subscriber, so the screen gets the
     * last event even if it subscribes later.
     */
    val fileKeysSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()
    val messageSubject: BehaviorSubject<List<MessageContent>> = BehaviorSubject.create()
    val previewSubject: BehaviorSubject<String> = BehaviorSubject.create()
    val refreshSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    var room: Room? = null
    var hasMoreMedia: Boolean = false
    /**
     * Compared with each bus event's sessionId; events for other rooms are dropped.
     */
    var currentRoomId: String = ""
    val roomIdInput: MutableLiveData<String> = MutableLiveData()
    val mediaResult: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>>
    val mediaUpdateInput: MutableLiveData<Pair<String, ResultMedia>> =
        MutableLiveData()
    val mediaUpdateResult:
            LiveData<Resource<Pair<List<ResultMedia>, Boolean>>>

    lateinit var mAdapter: SharedFilesAdapter

    /** The list's adapter, under the name the screen and the message handlers use. */
    var adapter: SharedFilesAdapter
        get() = mAdapter
        set(value) {
            mAdapter = value
        }
    /**
     * launch blocks in the subscriptions run on the main dispatcher, so subject emissions happen
     * on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    init {

        val rxMessageUpdateImage = EventBus.observe(MessageUpdateEvent::class.java).subscribe(
            io.reactivex.functions.Consumer<MessageUpdateEvent> { event ->
                launch {
                    if (event.sessionId == currentRoomId) {
                        // Keys of cancelled media across all updated messages.
                        val mediaKeys = event.messages.flatMap { message ->
                            message.media?.filter { it.cancelMedia }
                                ?.map { it.mediaRefKey ?: "" }
                                .orEmpty()
                        }

                        // Any cancelled media sends only the key list; messageSubject receives the
                        // messages only when none were cancelled. Example: two messages holding
                        // one cancelled file emit one key and no messages.
                        if (mediaKeys.size > 0) {
                            fileKeysSubject.onNext(mediaKeys)
                        } else {
                            messageSubject.onNext(event.messages)
                        }
                    }
                }

            },
            Functions.ON_ERROR_MISSING
        )

        val rxImagePreview = EventBus.observe(MessageUiEvent::class.java).subscribe(
            io.reactivex.functions.Consumer<MessageUiEvent> { event ->
                launch {
                    if (event.sessionId == currentRoomId) {
                        when (event.messageEventType) {
                            // Visibility or sender changes ask the screen to reload through
                            // refreshSubject.
                            app.model.MediaAction.PRIVATE_VISIBLE, app.model.MediaAction.BECOME_SENDER -> {
                                refreshSubject.onNext(Unit)
                            }
                            // A preview event without a mediaRefKey is dropped.
                            app.model.MediaAction.PREVIEW_MEDIA -> event.mediaRefKey?.let {
                                previewSubject.onNext(it)
                            }
                            else -> {
                            }
                        }
                    }
                }
            },
            Functions.ON_ERROR_MISSING
        )



        compositeDisposable.add(rxMessageUpdateImage)
        compositeDisposable.add(rxImagePreview)

        // switchMap drops the previous room's load when a new room id is set.
        mediaResult = roomIdInput.switchMap { roomId ->
            messageRepo.loadMessages(roomId, types = listOf(MediaType.FILE))
        }

        mediaUpdateResult = mediaUpdateInput.switchMap {
            messageRepo.getMediaMessages(it.first, it.second, types = listOf(MediaType.FILE))
        }

    }

    @SuppressLint("CheckResult")
    public override fun onCleared() {
        super.onCleared()
        // Stops bus delivery before the subjects are completed.
        compositeDisposable.dispose()

        // Completing the subjects ends the screen's subscriptions to them; later onNext calls emit
        // nothing.
        fileKeysSubject.onComplete()
        previewSubject.onComplete()
        refreshSubject.onComplete()
        messageSubject.onComplete()
    }


}
