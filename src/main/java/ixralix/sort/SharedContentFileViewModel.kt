package ixralix.sort

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.event.EventBus
import app.event.MessageUiEvent
import app.event.MessageUpdateEvent
import app.message.MessageRepository
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SharedContentFileViewModel(val messageRepo: MessageRepository) : ViewModel(),
        CoroutineScope {

    val compositeDisposable: mv.a_2 = mv.a_2()
    val fileKeysSubject: cw.a_2<List<String>> = cw.a_2()
    val messageSubject: cw.a_2<List<MessageContent>> = cw.a_2()
    val previewSubject: cw.a_2<String> = cw.a_2()
    val refreshSubject: cw.a_2<Unit> = cw.a_2()
    var room: Room? = null
    var hasMoreMedia: Boolean = false
    var currentRoomId: String = ""
    val roomIdInput: MutableLiveData<String> = MutableLiveData()
    val mediaResult: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>>
    val mediaUpdateInput: MutableLiveData<Pair<String, ResultMedia>> =
        MutableLiveData()
    val mediaUpdateResult:
            LiveData<Resource<Pair<List<ResultMedia>, Boolean>>>

    lateinit var mAdapter: SharedFilesAdapter
    /**
     * Every launch in this class runs on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    init {

        // Both subscriptions are added to compositeDisposable below, so onCleared ends them
        // together.
        val rxMessageUpdateImage = rv.c_2(
            nv.b_2<MessageUpdateEvent> { event ->
                launch {
                    // Events for any room other than currentRoomId are dropped.
                    if (event.sessionId == currentRoomId) {
                        // Keys of cancelled media across all updated messages.
                        val mediaKeys = event.messages.flatMap { message ->
                            message.media?.filter { it.cancelMedia }
                                ?.map { it.mediaRefKey ?: "" }
                                .orEmpty()
                        }

                        // Cancelled keys take precedence: when any exist, the messages themselves
                        // are not pushed to messageSubject.
                        if (mediaKeys.size > 0) {
                            fileKeysSubject.b(mediaKeys)
                        } else {
                            messageSubject.b(event.messages)
                        }
                    }
                }

            },
            pv.a_2.d
        )
        EventBus.observe(MessageUpdateEvent::class.java)
            .d(rxMessageUpdateImage)

        val rxImagePreview = rv.c_2(
            nv.b_2<MessageUiEvent> { event ->
                launch {
                    if (event.sessionId == currentRoomId) {
                        when (event.messageEventType) {
                            // Both visibility changes lead to a full refresh.
                            MessageUiEvent.Type.PRIVATE_VISIBLE, MessageUiEvent.Type.BECOME_SENDER -> {
                                refreshSubject.b(Unit)
                            }
                            // A preview event without a mediaRefKey is ignored.
                            MessageUiEvent.Type.PREVIEW_MEDIA -> event.mediaRefKey?.let {
                                previewSubject.b(it)
                            }
                            else -> {
                            }
                        }
                    }
                }
            },
            pv.a_2.d
        )

        EventBus.observe(MessageUiEvent::class.java)
            .d(rxImagePreview)


        compositeDisposable.b(rxMessageUpdateImage)
        compositeDisposable.b(rxImagePreview)

        // Each new roomId replaces the previous source, so only the latest room's load reaches
        // mediaResult.
        mediaResult = Transformations.switchMap(roomIdInput) { roomId ->
            messageRepo.loadMessages(roomId)
        }

        // The pair's first and second values are passed as the two arguments.
        mediaUpdateResult = Transformations.switchMap(mediaUpdateInput) {
            messageRepo.getMediaMessages(it.first, it.second)
        }

    }

    @SuppressLint("CheckResult")
    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.d()

        fileKeysSubject.f(bw.a_2.b)
        previewSubject.f(bw.a_2.b)
        refreshSubject.f(bw.a_2.b)
        messageSubject.f(bw.a_2.b)
    }


}
