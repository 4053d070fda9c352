/*
 * Holds the album list screen's state as LiveData, fed by repository flows collected in suspend
 * functions and by EventBus events subscribed to in init. Every list that reaches the screen goes
 * through postAlbums, which sorts it with AlbumUploadingComparator and tags it as a refresh or
 * not. hasNoMoreData is set by loadAlbumList on an empty or null server answer and decides how
 * onAlbumsLoaded treats later empty lists. room should be set before loading, because every
 * session id is read from it. The three subscriptions share one CompositeDisposable, which
 * onCleared clears.
 */
package app.album

import activity.observers.ChatRoomViewModel
import album.repository.AlbumRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.event.AlbumCancelDownload
import app.event.AlbumCancelUploadEvent
import app.event.AlbumListSyncRemoteUpdate
import app.event.AlbumUpdate
import app.event.AlbumUploadProgress
import app.event.EventBus
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.interceptor.Resource
import android.app.Activity
import android.content.Context
import app.album.detail.AlbumJobType
import enums.AlbumAction
import enums.AlbumStatus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.event.AlbumCancelDownloadEvent

class AlbumListViewModel(val repository: AlbumRepository) : ChatRoomViewModel() {

    /**
     * Holds the EventBus subscriptions made in init so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * First is isRefresh (true only for a non-empty SUCCESS in loadAlbumList, false for cached or
     * synced lists); second is the sorted list.
     */
    val albumListState = MutableLiveData<Pair<Boolean, List<Album>>>()
    val albumAddedEvent = MutableLiveData<Album>()
    val albumRemovedEvent = MutableLiveData<Album>()
    val albumUpdatedEvent = MutableLiveData<Album>()
    val isLoading = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    /** The list's error view; the text may be empty. */
    val errorState = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val infoMessageEvent = MutableLiveData<String>()
    val errorMessageEvent = MutableLiveData<String>()
    val messageEvent = MutableLiveData<String>()
    val refreshEvent = MutableLiveData<Unit>()
    /**
     * Set to true only by loadAlbumList and never set back to false in this class.
     */
    var hasNoMoreData = false
    /**
     * Becomes true once any AlbumUploadProgress event reports finished; from then on
     * onAlbumActionClicked no longer calls cancelUploadAlbum.
     */
    var uploadCancelled = false
    var room: Room? = null

    init {
        val updateProgressDisposable =
            EventBus.observe(AlbumUpdate::class.java).subscribe {
                // LiveData values must be set on the main thread, so the handler is moved there
                // from whatever thread the bus delivers on.
                viewModelScope.launch(Dispatchers.Main) {
                    RxAlbumUpdateHandler(this@AlbumListViewModel, it)()
                }
            }
        val loadListDisposable =
            EventBus.observe(AlbumListSyncRemoteUpdate::class.java).subscribe {
                viewModelScope.launch(Dispatchers.Main) {
                    // Sync results for other sessions are ignored; with no room this compares
                    // against an empty id.
                    if (it.sessionId == getSessionId()) {
                        onAlbumsLoaded(it.albums)
                    }
                }
            }
        val uploadProgressDisposable =
            EventBus.observe(AlbumUploadProgress::class.java).subscribe {
                // This runs on the delivering thread and only sets a flag, so no main-thread hop
                // is needed.
                if (it.isFinished) {
                    uploadCancelled = true
                }
            }
        disposables.add(updateProgressDisposable)
        disposables.add(loadListDisposable)
        disposables.add(uploadProgressDisposable)
    }

    fun getSessionId(): String {
        return room?.sessionId.orEmpty()
    }

    /** The dialog progress (isLoading), not the base loading flag. */
    override fun showLoading() {
        isLoading.value = true
    }

    fun postError(message: String) {
        errorState.value = message
    }

    fun showMessage(message: String) {
        messageEvent.value = message
    }

    private fun postAlbums(albums: List<Album>, isRefresh: Boolean) {
        albumListState.value = Pair(isRefresh, albums.sortedWith(AlbumUploadingComparator()))
    }

    private fun onAlbumsLoaded(list: List<Album>?) {
        hideProgress()
        // For example, an empty cached list that arrives before the server has answered returns
        // early and leaves the current list alone; once hasNoMoreData is set, the same list clears
        // the screen and shows the empty state. A null list with hasNoMoreData false reaches the
        // second branch through orEmpty.
        when {
            list == null && hasNoMoreData -> {
                return
            }
            list.orEmpty().isEmpty() && !hasNoMoreData -> {
                return
            }
            list.orEmpty().isEmpty() && hasNoMoreData -> {
                postAlbums(listOf(), false)
                emptyState.value = true
            }
            else -> {
                postAlbums(list.orEmpty(), false)
            }
        }
    }

    override fun hideLoading() {
        isLoading.value = false
    }

    /** The list's own progress. */
    private fun showProgress() {
        loadingState.value = true
    }

    private fun hideProgress() {
        loadingState.value = false
    }

    fun onAlbumActionClicked(album: Album) {
        val albumId = album.albumId
        // The download branch shows the dialog progress straight away. The upload branch does not,
        // so the progress appears only when cancelUploadAlbum's flow emits LOADING.
        if (album.isDownloadAction) {
            showLoading()
            if (album.isDownloading) {
                // Only the event is posted here, so nothing in this branch hides the dialog
                // progress shown above.
                EventBus.post(AlbumCancelDownloadEvent(albumId.orEmpty()))
            } else {
                viewModelScope.launch {
                    cancelDownloadAlbum(album)
                }
            }
        } else {
            if (album.isUploading) {
                EventBus.post(AlbumCancelUploadEvent(albumId.orEmpty()))
            } else {
                viewModelScope.launch {
                    if (!uploadCancelled) {
                        cancelUploadAlbum(album)
                    }
                }
            }
        }
    }

    suspend fun loadAlbumList() {
        val sessionId = room?.sessionId.orEmpty()
        // Collection suspends the caller until the repository flow completes, so a LOADING, CACHED
        // and SUCCESS sequence is handled in order.
        repository.getAlbumList(sessionId).asFlow().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The payload is a Containers whose data is read as the album list.
                    val list = (it.data as Containers<*>?)?.data as List<Album>?
                    when {
                        // A null or empty SUCCESS posts nothing but marks the end of data, which
                        // onAlbumsLoaded reads.
                        list == null -> {
                            hasNoMoreData = true
                            hideProgress()
                            emptyState.value = true
                        }
                        // A non-empty answer replaces the list as a refresh; emptyState is not set
                        // back to false here.
                        list.isNotEmpty() -> {
                            hideProgress()
                            postAlbums(list, true)
                        }
                        else -> {
                            hasNoMoreData = true
                            hideProgress()
                            emptyState.value = true
                        }
                    }
                }
                // The local list, shown before the server answers.
                Resource.Status.CACHED -> {
                    hideProgress()
                    onAlbumsLoaded((it.data as Containers<*>?)?.data as List<Album>?)
                }
                Resource.Status.ERROR -> {
                    hideProgress()
                    // The message is read from the Containers payload, whereas the cancel methods
                    // read Resource.message.
                    val message = (it.data as Containers<*>?)?.message
                    showMessage(message.orEmpty())
                }
                Resource.Status.NETWORK -> {
                    hideProgress()
                    postError("")
                }
                Resource.Status.LOADING -> {
                    showProgress()
                }
                else -> {
                    hideProgress()
                }
            }
        }
    }

    suspend fun cancelDownloadAlbum(album: Album) {
        val sessionId = getSessionId()
        val albumId = album.albumId.orEmpty()
        // Each status only toggles the dialog progress; ERROR also shows the resource's message.
        repository.getAlbumDetail(sessionId, albumId, true).asFlow().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoading()
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    showMessage(it.message.orEmpty())
                }
                Resource.Status.LOADING -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    suspend fun cancelUploadAlbum(album: Album) {
        val sessionId = getSessionId()
        val mediaUploadId = album.mediaUploadId.orEmpty()
        val albumId = album.albumId.orEmpty()
        // Empty ids are passed through when the album has no upload or album id.
        repository.cancelUploadAlbum(sessionId, mediaUploadId, albumId).asFlow().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    hideLoading()
                }
                Resource.Status.ERROR -> {
                    hideLoading()
                    showMessage(it.message.orEmpty())
                }
                Resource.Status.LOADING -> {
                    showLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes all three bus subscriptions, so no more events reach this view model.
        disposables.clear()
    }


    /** Drops the album's unfinished download: a running one is stopped, and the album is reset locally. */
    fun deleteAlbumDownload(album: Album) {
        // The cancel event goes out first, and the detail request then resets the album through
        // the repository.
        EventBus.post(AlbumCancelDownload(album.albumId.orEmpty()))
        viewModelScope.launch { cancelDownloadAlbum(album) }
    }

    /** Downloads the album's server media to the device; the row shows the download at once. */
    fun downloadDetail(context: Context, album: Album) {
        // Media with isLocal null are treated as not yet on the device and are downloaded.
        val medias = album.mediaAlbums.orEmpty().filter { it.isLocal != true }
        // The album is changed before the update event is posted, so listeners receive it already
        // marked as downloading.
        album.actionName = AlbumAction.DOWNLOAD_ALBUM
        album.status = AlbumStatus.DOWNLOADING
        EventBus.post(AlbumUpdate(getSessionId(), album.albumId.orEmpty(), album, AlbumJobType.DOWNLOAD_ALBUM))
        repository.enqueueDownloadAlbum(album, getSessionId(), medias)
    }

    /** Opens the album's detail screen. */
    fun openAlbum(context: Context, album: Album) {
        // The context is cast to Activity, so any other kind of context throws a
        // ClassCastException.
        AlbumDetailActivity.start(context as Activity, room, album, false)
    }
}
