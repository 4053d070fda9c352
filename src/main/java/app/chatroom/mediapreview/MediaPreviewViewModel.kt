/*
 * Holds the media preview's screen state in a ViewModel, so the dialog and its action classes
 * share one copy: the media list, display flags, current pager position and both adapters. In init
 * it subscribes to MediaDeletedDetector events on EventBus and republishes their media through
 * deletedMediaRelay. onCleared tears this down.
 */
package app.chatroom.mediapreview

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.ViewModel
import app.chat.Media
import app.event.EventBus
import app.event.MediaDeletedDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class MediaPreviewViewModel : ViewModel(), CoroutineScope {

    // data
    @JvmField
    var mediaList: List<Media?>? = null
    @JvmField
    var showSendMedia = false
    @JvmField
    var showDetail = false
    var isEditMode = false
    var isLoading = false
    @JvmField
    var isFirstLoad = false
    @JvmField
    var isDownloading = false
    @JvmField
    var currentPosition = 0

    // binders
    @JvmField
    var mediaAdapter: MediaPreviewAdapter? = null
    @JvmField
    var detailBinder: MediaThumbnailAdapter? = null

    // rx
    val deletedMediaRelay = PublishSubject.create<Media?>()
    private val disposableBag by lazy { CompositeDisposable() }

    /**
     * Uses the Main dispatcher, so coroutines launched on this scope, such as relay emissions, run
     * on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * The subscription to MediaDeletedDetector lasts for the view model's lifetime; it is kept in
     * disposableBag so onCleared can dispose it.
     */
    init {
        val events = EventBus.observe(MediaDeletedDetector::class.java)
        disposableBag.add(events.subscribe(DeletedMediaConsumer<MediaDeletedDetector>(this)))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposal comes first, so the EventBus subscription is cut before the relay signals
        // completion to its subscribers.
        disposableBag.dispose()
        deletedMediaRelay.onComplete()
    }
}
