/*
 * Backs the album detail screen. It holds the shown room, album, grid adapter, mode and footer
 * tab, and passes results to the screen through its LiveData fields. Album changes arrive through
 * the event bus subscriptions made in init; they are moved to the main thread and filtered by
 * session and album id. Each change is then either applied directly or triggers a fetch,
 * member-load or cancel runner that receives this model. User actions (selecting, sharing, saving,
 * downloading, cancelling) go through the adapter and then post bus events, queue repository work
 * or launch runners in viewModelScope. Most paths read room, album and adapter, and skip or fall
 * back when these are null.
 */
package gochat.thai.app.presentation.chat_gallery.album.detail

import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.net.ConnectivityManager
import activity.observers.ChatRoomViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.album.detail.AlbumDetailAdapter
import enums.AlbumViewMode
import app.album.detail.AlbumJobType
import app.album.detail.CancelDownloadAlbumCoroutine
import app.album.detail.CancelUploadAlbumCoroutine
import app.album.detail.FetchAlbumDetailRunner
import app.album.detail.MemberLoadCoroutine
import app.album.detail.uploadMediaAlbum
import app.download.DownloadUiUtils
import app.event.AlbumCancelDownloadEvent
import app.event.AlbumCancelUploadEvent
import app.event.AlbumSyncRemoteUpdate
import app.event.AlbumUpdate
import app.event.EventBus
import app.media.MediaContentItem
import app.chat.Media
import app.storage.UiText2
import app.ui.MessageFactory
import album.member.AlbumMemberItem
import album.repository.AlbumRepository
import enums.AlbumAction
import enums.AlbumStatus
import app.model.ErrorCode
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.pref.UserInstance
import app.album.detail.CreateAlbumRunner
import app.album.detail.DeleteMediaRunner
import app.model.toResultMedia
import app.album.detail.renameAlbum
import app.album.detail.showDialogMember
import gochat.thai.app.data.entity.realm.ResultMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.RoomRepository
import com.snocko.goochat.R
import app.album.detail.AlbumDetailMode

/**
 * The repositories are public so the runners, which receive this model, can reach them.
 */
class AlbumDetailViewModel(
    val albumRepository: AlbumRepository,
    val roomRepository: RoomRepository
) : ChatRoomViewModel() {

    /**
     * Carries messages built by shareMessages. Its third field takes whatever flag the caller
     * passes as clearSelectionAfterShare.
     */
    data class ShareFromState(val sessionId: String, val messages: List<MessageContent>, val isShareFromMediaPager: Boolean)

    val shareEvent = MutableLiveData<ShareFromState>()
    val tabLiveData = MutableLiveData<AlbumDetailTab>()
    val generalErrorMessage = MutableLiveData<String>()
    val albumErrorMessage = MutableLiveData<String>()
    val mediaErrorMessage = MutableLiveData<String>()
    /**
     * Holds a page of member items together with an Int.
     */
    val pagedMediaList = MutableLiveData<Pair<Int, List<AlbumMemberItem>>>()
    val finishEvent = MutableLiveData<Unit>()
    val albumRoomPair = MutableLiveData<Pair<Room, Album>>()
    val loadingEvent = MutableLiveData<Unit>()
    val toastEvent = MutableLiveData<Unit>()
    val selectedMediaNames = MutableLiveData<List<String>>()
    val pickerEvent = MutableLiveData<Unit>()
    val refreshEvent = MutableLiveData<Unit>()
    val addToAlbumEvent = MutableLiveData<Unit>()
    val currentAlbum = MutableLiveData<Album>()
    val membersAndMediaPair = MutableLiveData<Pair<List<Member>, List<MediaAlbum>>>()
    val isEmptyState = MutableLiveData<Boolean>()
    val isSaveEnabled = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()
    val dismissEvent = MutableLiveData<Unit>()
    
    /**
     * Page length of 20.
     */
    val pageSize = 20
    var adapter: AlbumDetailAdapter? = null
    /**
     * One-shot flag read by appendMedia, which resets it to false after every call, whatever the
     * batch holds.
     */
    var isAppendMode = false
    var isSyncing = false
    var hasMoreMedia = false
    var room: Room? = null
    var album: Album? = null
    var mode: AlbumDetailMode = AlbumDetailMode.CREATE
    var members: List<Member> = emptyList()
    /**
     * Server and local media of the album; read by hasNonLocalMedia and by loadAlbumMembers.
     */
    var mediaAlbums: List<MediaAlbum> = emptyList()
    var mediaItems: List<Media>? = null
    var tab: AlbumDetailTab = AlbumDetailTab.NONE

    /**
     * In the selection tab the end button selects every media or clears the selection; this
     * tells which the next tap does (true: the next tap clears).
     */
    var isSave = false

    /** The media are being selected (the select tab is open). */
    val isEditMode: Boolean get() = isSelectMode()

    /**
     * Two bus subscriptions live for the life of the model. Errors on either stream have no
     * handler (Functions.ON_ERROR_MISSING), so RxJava reports them as unhandled errors.
     */
    init {
        val disposables = CompositeDisposable()

        // Album changes posted on the event bus for the album shown here
        val updateSubscriber = EventBus.observe(AlbumUpdate::class.java).subscribe(io.reactivex.functions.Consumer<AlbumUpdate> { event ->
            viewModelScope.launch(Dispatchers.Main) {
                // Each handler relaunches on Dispatchers.Main because LiveData.value may only be
                // set on the main thread and the bus may deliver on any thread. While room or
                // album is null, the id getters give empty strings.
                if (event.sessionId == getSessionIdOrEmpty() && event.albumId == getAlbumIdOrEmpty()) {
                    val updatedAlbum = event.album
                    // Branches on the ordinal of the update type, so reordering that enum's
                    // constants changes which branch runs. Ordinals 2, 9 and 10 are ignored, as is
                    // any ordinal above 13.
                    when (event.updateType.ordinal) {
                        0 -> {
                            handleAlbumUpdate(updatedAlbum, false)
                        }
                        // These types publish the new album at once and then fetch the full detail
                        // again without reporting a FAIL status.
                        1, 3, 5, 7, 11 -> {
                            currentAlbum.value = updatedAlbum
                            viewModelScope.launch { FetchAlbumDetailRunner(this@AlbumDetailViewModel, false).run() }
                        }
                        2 -> {
                        }
                        // Checks the ids again against the album carried by the event. It only
                        // swaps the held album and the adapter's copy; it posts nothing to
                        // currentAlbum and fetches nothing.
                        4 -> {
                            val albumIdChanged = updatedAlbum?.albumId
                            val eventSessionId = updatedAlbum?.sessionId
                            if (getSessionIdOrEmpty() == eventSessionId && album?.albumId == albumIdChanged) {
                                updatedAlbum?.let {
                                    album = it
                                    adapter?.setAlbum(it)
                                }
                            }
                        }
                        6 -> {
                            currentAlbum.value = updatedAlbum
                            viewModelScope.launch { CancelUploadAlbumCoroutine(this@AlbumDetailViewModel)(this) }
                        }
                        // Unlike ordinal 0, ordinals 8 and 12 also show the album's error when its
                        // status is FAIL.
                        8 -> {
                            handleAlbumUpdate(updatedAlbum, true)
                        }
                        9 -> {
                        }
                        10 -> {
                        }
                        12 -> {
                            handleAlbumUpdate(updatedAlbum, true)
                        }
                        // refreshEvent fires before currentAlbum so the screen can prepare for the
                        // reload that the fetch brings.
                        13 -> {
                            refreshEvent.value = Unit
                            currentAlbum.value = updatedAlbum
                            viewModelScope.launch { FetchAlbumDetailRunner(this@AlbumDetailViewModel, false).run() }
                        }
                    }
                }
            }
        }, Functions.ON_ERROR_MISSING)

        // Remote sync updates are always applied without error reporting; handleAlbumUpdate drops
        // albums of other sessions or ids.
        val syncSubscriber = EventBus.observe(AlbumSyncRemoteUpdate::class.java).subscribe(io.reactivex.functions.Consumer<AlbumSyncRemoteUpdate> { event ->
            viewModelScope.launch(Dispatchers.Main) {
                handleAlbumUpdate(event.albums, false)
            }
        }, Functions.ON_ERROR_MISSING)

        disposables.add(updateSubscriber)
        disposables.add(syncSubscriber)
        // The bus subscriptions end when the model is cleared (the screen is gone).
        addCloseable { disposables.dispose() }
    }

    fun getSessionIdOrEmpty(): String {
        return room?.sessionId ?: ""
    }

    fun getAlbumIdOrEmpty(): String {
        return album?.albumId ?: ""
    }

    /**
     * A null album gives a null session id. It never equals the non-null session string, so null
     * updates are dropped.
     */
    fun handleAlbumUpdate(updatedAlbum: Album?, updateErrorStatusFromEvent: Boolean) {
        val eventAlbumId = updatedAlbum?.albumId
        val eventSessionId = updatedAlbum?.sessionId
        if (getSessionIdOrEmpty() == eventSessionId) {
            if (album?.albumId == eventAlbumId) {
                applyAlbum(updatedAlbum, updateErrorStatusFromEvent)
            }
        }
    }

    /**
     * Counts media whose isLocal is null as non-local. For example, one server item among ten
     * picked ones gives true.
     */
    fun hasNonLocalMedia(): Boolean {
        return mediaAlbums.any { it.isLocal != true }
    }

    fun hasSelectedMedia(): Boolean {
        // False when there is no adapter or nothing is checked.
        return adapter?.getSelectedIds()?.isNotEmpty() == true
    }

    fun shareMessages(mediaIds: List<ResultMedia>, clearSelectionAfterShare: Boolean) {
        // Splits the media into messages of at most 10. For example, 25 media give 3 messages
        // holding 10, 10 and 5.
        val messages = mediaIds.chunked(10)
            .map { MessageFactory.createMessageContent(getSessionIdOrEmpty(), "", resultMedias = it) }
        shareEvent.value = ShareFromState(getSessionIdOrEmpty(), messages, clearSelectionAfterShare)
    }

    fun emitFinish() {
        finishEvent.value = Unit
    }

    /**
     * A null list counts as empty. isEmptyState reflects only the batch passed in, not the whole
     * grid.
     */
    fun appendMedia(medias: List<Media>?) {
        val mediaList = medias ?: emptyList()
        if (isAppendMode) {
            val currentAdapter = adapter
            if (currentAdapter != null && mediaList.isNotEmpty()) {
                val contentItems = mediaList.map { local -> MediaContentItem(localMedia = local) }
                // The same item objects go into both adapter lists, so the full list and the shown
                // list stay in step.
                val flatItems = contentItems.toMutableList()
                currentAdapter.mediaItems.addAll(flatItems)
                val displayItems = currentAdapter.displayItems
                displayItems.addAll(flatItems)
                currentAdapter.updateHeader(0)
                currentAdapter.notifyMediaInserted(displayItems.size, mediaList.size)
                currentAdapter.onMediasChanged?.invoke(true)
            }
        } else {
            // Outside append mode the adapter adds the media itself.
            adapter?.addMedias(mediaList, true)
        }
        isEmptyState.value = mediaList.isEmpty()
        isAppendMode = false
    }

    /**
     * The member load is given the media list of the incoming album, not the held mediaAlbums
     * field.
     */
    fun applyAlbum(updatedAlbum: Album?, updateErrorStatusFromEvent: Boolean) {
        if (updatedAlbum != null) {
            val oldServerMedias = updatedAlbum.mediaAlbums
            album = updatedAlbum
            adapter?.setAlbum(updatedAlbum)
            currentAlbum.value = updatedAlbum
            viewModelScope.launch { MemberLoadCoroutine(this@AlbumDetailViewModel, oldServerMedias.orEmpty()).run() }
            if (updateErrorStatusFromEvent && updatedAlbum.status == AlbumStatus.FAIL) {
                // A missing error code is passed as an empty string and so ends in the default
                // branch of showError, unless ErrorCode.fromCode maps it elsewhere.
                showError(updatedAlbum.errorCode ?: "", null)
            }
        }
    }

    /**
     * Passing false always enables saving. For example, in CREATE with two media checked and a
     * blank title, the result is false; with no adapter at all it is true.
     */
    fun updateSaveEnabled(checkMediaSelectedForCreate: Boolean) {
        if (checkMediaSelectedForCreate) {
            // The create and add modes need a selection, or no adapter at all. ADD and
            // ADD_TO_ALBUM then skip the title check. EDIT (rename) needs only a non-blank title.
            val enabled = when (mode) {
                AlbumViewMode.CREATE, AlbumViewMode.ADD, AlbumViewMode.CREATE_TO_ALBUM, AlbumViewMode.ADD_TO_ALBUM -> {
                    val currentAdapter = adapter
                    if (currentAdapter == null || currentAdapter.getSelectedMediaList().isNotEmpty()) {
                        if (mode != AlbumDetailMode.ADD_TO_ALBUM && mode != AlbumDetailMode.ADD) {
                            adapter?.getTitleText()?.trim()?.isNotEmpty() ?: true
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                }
                AlbumViewMode.EDIT -> (adapter?.getTitleText() ?: "").trim().isNotEmpty()
                else -> false
            }
            isSaveEnabled.value = enabled
        } else {
            isSaveEnabled.value = true
        }
    }

    fun isCreateMode(): Boolean {
        // EDIT also counts here, so every mode listed in updateSaveEnabled except the fallback
        // returns true.
        return mode == AlbumViewMode.CREATE_TO_ALBUM || mode == AlbumViewMode.CREATE || mode == AlbumViewMode.ADD || mode == AlbumViewMode.ADD_TO_ALBUM || mode == AlbumViewMode.EDIT
    }

    fun isSelectMode(): Boolean {
        return tab == AlbumDetailTab.SELECT_MEDIA
    }

    fun selectTab(code: Int) {
        // Any code that no tab carries falls back to SELECT_MEDIA. The adapter's selectMode is
        // true only for that tab.
        val selectedTab = AlbumDetailTab.values().firstOrNull { it.code == code } ?: AlbumDetailTab.SELECT_MEDIA
        tab = selectedTab
        adapter?.selectMode = selectedTab == AlbumDetailTab.SELECT_MEDIA
        adapter?.refreshItems()
        // Told last: an observer runs here, at once (the Edit's opens the selection), and must not be undone.
        tabLiveData.value = selectedTab
    }

    /**
     * Goes through selectTab so the adapter refresh and the tab observer run, then resets the
     * adapter's checked state.
     */
    fun clearSelection() {
        selectTab(-1)
        adapter?.resetSelection(false)
    }

    /**
     * A running upload or download (status and flag both set) is cancelled by posting a bus event.
     * One that is not running is cancelled locally by a coroutine. With neither action set,
     * nothing happens.
     */
    fun onActionClick() {
        if (album?.isUploadAction == true) {
            if (album?.status == AlbumStatus.UPLOADING && album?.isUploading == true) {
                EventBus.post(AlbumCancelUploadEvent(getAlbumIdOrEmpty()))
            } else {
                viewModelScope.launch { CancelUploadAlbumCoroutine(this@AlbumDetailViewModel)(this) }
            }
        } else if (album?.isDownloadAction == true) {
            if (album?.status == AlbumStatus.DOWNLOADING && album?.isDownloading == true) {
                EventBus.post(AlbumCancelDownloadEvent(getAlbumIdOrEmpty()))
            } else {
                viewModelScope.launch { CancelDownloadAlbumCoroutine(this@AlbumDetailViewModel)(this) }
            }
        }
    }

    /**
     * Mutates the given album in place and shows the DOWNLOADING state in the grid before posting
     * the update and queuing the download, so the UI changes before the work starts.
     */
    fun startDownload(downloadAlbum: Album, medias: List<MediaAlbum>) {
        downloadAlbum.actionName = AlbumAction.DOWNLOAD_ALBUM
        downloadAlbum.status = AlbumStatus.DOWNLOADING
        adapter?.setAlbum(downloadAlbum)
        EventBus.post(AlbumUpdate(getSessionIdOrEmpty(), getAlbumIdOrEmpty(), downloadAlbum, AlbumJobType.DOWNLOAD_ALBUM))
        albumRepository.enqueueDownloadAlbum(downloadAlbum, getSessionIdOrEmpty(), medias)
    }

    fun checkNetworkAndSync(context: Context, updateErrorStatusFromEvent: Boolean) {
        // The string is the value of Context.CONNECTIVITY_SERVICE.
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val network = connectivityManager.activeNetwork
        var isConnected = false
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Wi-Fi, cellular or Ethernet transport
            if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3))) {
                isConnected = true
            }
        }

        // Offline, the loading state is hidden and the screen is asked to finish.
        if (!isConnected) {
            hideLoading()
            emitFinish()
            return
        }

        // With no album held, nothing is fetched and the loading state is left as it is.
        if (album == null) {
            return
        }
        viewModelScope.launch { FetchAlbumDetailRunner(this@AlbumDetailViewModel, updateErrorStatusFromEvent).run() }
    }

    fun showError(errorCode: String?, defaultMessage: String?) {
        // Branches on the ErrorCode ordinal; a null code is looked up as an empty string. A
        // non-null defaultMessage overrides the localized text, except in branches 1 and 7. Each
        // branch chooses which LiveData receives the text: the base class message, or the album,
        // media or general error field.
        when (ErrorCode.fromCode(errorCode ?: "").ordinal) {
            1 -> setMessage(UiText2.getInstance().getString(R.string.tag_album_error_code_006, R.string.def_album_error_code_006))
            2 -> setMessage(defaultMessage ?: UiText2.getInstance().getString(R.string.tag_general_error_001, R.string.def_general_error_001))
            3 -> albumErrorMessage.value = defaultMessage ?: UiText2.getInstance().getString(R.string.tag_album_error_code_005, R.string.def_album_error_code_005)
            4 -> mediaErrorMessage.value = defaultMessage ?: UiText2.getInstance().getString(R.string.tag_album_error_code_002, R.string.def_album_error_code_002)
            5 -> mediaErrorMessage.value = defaultMessage ?: UiText2.getInstance().getString(R.string.tag_album_error_code_004, R.string.def_album_error_code_004)
            6 -> generalErrorMessage.value = defaultMessage ?: UiText2.getInstance().getString(R.string.tag_album_error_code_003, R.string.def_album_error_code_003)
            // Joins two localized texts with a newline; the second has its {version} placeholder
            // filled in.
            7 -> generalErrorMessage.value = UiText2.getInstance().getString(R.string.tag_general_error_002, R.string.def_general_error_002) + "\n" + DownloadUiUtils.formatProgressText(R.string.tag_general_error_003, R.string.def_general_error_003, "{version}", "1.9.5")
            else -> generalErrorMessage.value = defaultMessage ?: UiText2.getInstance().getString(R.string.tag_general_error_001, R.string.def_general_error_001)
        }
    }

    /**
     * In the two *_TO_ALBUM modes, addToAlbumEvent fires before the upload coroutine is launched.
     */
    fun saveAlbum(comment: Album, title: String, items: List<Media> = emptyList(), localMediaAlbums: List<MediaAlbum>? = null, shareMode: Boolean = false, showTab: Boolean = false) {
        if (mode == AlbumDetailMode.CREATE_TO_ALBUM || mode == AlbumDetailMode.ADD_TO_ALBUM) {
            addToAlbumEvent.value = Unit
        }
        viewModelScope.launch { uploadMediaAlbum(comment, title, items, localMediaAlbums, shareMode, showTab) }
    }

    /** Device media picked to be added to the grid. */
    val mediaAdded = MutableLiveData<List<Media>>()

    /** The media errors (album error codes 002 and 004) that the screen shows as an alert, as the album list does. */
    val permissionGroup: MutableLiveData<String> get() = mediaErrorMessage

    /** The album could not be reached over the network. */
    val errorNetwork = MutableLiveData<Unit>()

    /** The album's new name, once the rename is saved. */
    val renameSuccess = MutableLiveData<String>()

    /** The album whose download to the gallery was started. */
    val downloadAlbumSuccess = MutableLiveData<Album>()

    /** The album whose media were queued for upload. */
    val sendToQueueUpload = MutableLiveData<Album>()

    /** A short message for the snackbar. */
    val snackBarMessage = MutableLiveData<String>()

    /** Whether the grid is reloaded once the media preview closes. */
    var needsRefresh = false

    /**
     * Same as getSessionIdOrEmpty: an empty string while room is null.
     */
    fun getSessionId(): String = getSessionIdOrEmpty()

    fun getUserId(): String = UserInstance.instance.getUserId()

    /** Taps are ignored while a request is running. */
    fun isBusy(): Boolean = loading.value == true

    /** Shows [message] as it is. */
    fun showError(message: String) {
        // Unlike the code-based overload, this always uses generalErrorMessage.
        generalErrorMessage.value = message
    }

    /**
     * Loading is hidden first so the screen does not keep a spinner behind the network error.
     */
    fun showNetworkError() {
        hideLoading()
        errorNetwork.value = Unit
    }

    /** A cancel that timed out: the album is fetched again to show its real state. */
    fun onCancelUploadTimeout() {
        // Passes true, so a FAIL status on the fetched album is shown.
        viewModelScope.launch { FetchAlbumDetailRunner(this@AlbumDetailViewModel, true).run() }
    }

    /** Reloads the album from the server (the pull-to-refresh path). */
    fun refreshAlbum() {
        if (album != null) viewModelScope.launch { FetchAlbumDetailRunner(this@AlbumDetailViewModel, true).run() }
    }

    /** Loads the members who added the album's media. */
    suspend fun loadAlbumMembers() {
        // Uses the mediaAlbums field as it stands when called.
        MemberLoadCoroutine(this, mediaAlbums).run()
    }

    suspend fun deleteMedia(mediaIds: List<String>) {
        DeleteMediaRunner(this, mediaIds).run()
    }

    /** Creates the album from the picked media; a blank name is sent as it is. */
    suspend fun createAlbum(selected: List<MediaContentItem>, albumName: String?) {
        // Items without local media are dropped before the runner gets them.
        CreateAlbumRunner(selected.mapNotNull { it.localMedia }, this, albumName ?: "").run()
    }

    /** Saves the picked media into [album] and queues their upload. */
    fun uploadMedia(album: Album, sessionId: String, selected: List<MediaContentItem>) {
        // The session id is passed in saveAlbum's title position. sendToQueueUpload fires as soon
        // as the coroutine is launched, before the upload runs.
        saveAlbum(album, sessionId, items = selected.mapNotNull { it.localMedia }, showTab = true)
        sendToQueueUpload.value = album
    }

    /** EDIT mode: saves the name typed in the header. */
    suspend fun saveAlbumChanges() {
        val name = adapter?.getTitleText()?.trim().orEmpty()
        // A name that is blank after trimming saves nothing.
        if (name.isNotEmpty()) renameAlbum()
    }

    /** Checks the given media in the grid (media not in the grid are skipped). */
    fun selectMedia(medias: List<Media>?) {
        // Items are matched on their local media id. Each match takes that media's own isSelected
        // state, and the save button is then re-evaluated with the selection check.
        val currentAdapter = adapter ?: return
        medias.orEmpty().forEach { media ->
            val index = currentAdapter.items.indexOfFirst { it.localMedia?.id == media.id }
            if (index > -1) currentAdapter.setItemSelected(index, media.isSelected)
        }
        updateSaveEnabled(true)
    }

    /** Checks the given server media in the grid; [selected] is the state they get. */
    fun updateSelection(medias: List<ResultMedia>, selected: Boolean) {
        // Items are matched on the id of their server media. The selection listener runs once
        // after all items are updated, even when none matched.
        val currentAdapter = adapter ?: return
        medias.forEach { media ->
            val index = currentAdapter.items.indexOfFirst { it.album?.id == media.id }
            if (index > -1) currentAdapter.setItemSelected(index, selected)
        }
        currentAdapter.onSelectionChanged?.invoke(Unit)
    }

    /** Opens the footer action of the given code (see [AlbumDetailTab]). */
    fun updateActionMenu(code: Int) {
        // Same as selectTab, so unknown codes open the selection tab.
        selectTab(code)
    }

    fun onMenuSelected(code: Int) {
        updateActionMenu(code)
    }

    /** Checks every media of the grid, or none. */
    fun setSelectAllState(selected: Boolean) {
        // Every grid index is set first and the listener is told once. isSave keeps the state
        // given, so the next tap on the end button does the opposite.
        val currentAdapter = adapter ?: return
        currentAdapter.items.indices.forEach { currentAdapter.setItemSelected(it, selected) }
        isSave = selected
        currentAdapter.onSelectionChanged?.invoke(Unit)
    }

    /** Selecting media needs media on the server (not only picked ones). */
    fun canEdit(): Boolean = hasNonLocalMedia()

    /** Selection was refused: no footer action stays open. */
    fun onEditUnavailable() {
        // Only the field changes: no adapter refresh and no tabLiveData update, unlike selectTab.
        tab = AlbumDetailTab.NONE
    }

    /** The action button of the album header: cancels the running upload or download. */
    fun performAlbumAction() {
        onActionClick()
    }

    /** Saves the checked media to the device gallery. */
    fun saveSelectedMediaToGallery(context: Context) {
        // Does nothing without an album or a checked media. downloadAlbumSuccess fires right after
        // the download is queued, not when it completes.
        val currentAlbum = album ?: return
        val selected = adapter?.selectedMedias.orEmpty()
        if (selected.isNotEmpty()) {
            startDownload(currentAlbum, selected)
            downloadAlbumSuccess.value = currentAlbum
        }
    }

    /** Shares the checked media to chats. */
    fun shareSelectedMedia(context: Context) {
        // Passes false, which ShareFromState stores as isShareFromMediaPager. With nothing
        // checked, an empty message list is still emitted.
        shareMessages(adapter?.selectedMedias.orEmpty().map { it.toResultMedia() }, false)
    }
}
