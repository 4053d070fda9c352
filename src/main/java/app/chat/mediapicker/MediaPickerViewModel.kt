/*
 * Loads the device's albums and medias page by page on the IO dispatcher, keeping each list's
 * paging state in a query object. A reset cancels the stored job and rewinds the cursor; each job
 * reads a page from MediaStoreUtils, stores the new cursor, launches the next page with force
 * while more remain, then hands its own page to the matching update continuation on the main
 * thread. fetchMediaByAlbum waits on the stored jobs, and getMetaDataMedia fills video metadata
 * before posting.
 */
package app.chat.mediapicker

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.Album2 as Album
import app.chat.Media
import app.chatroom.adapter.AlbumPickerAdapter
import app.callback.extractVideoMetadata
import app.ui.AlbumStore
import app.ui.MediaListState
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter
import gochat.thai.app.utils.MediaStoreUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class MediaPickerViewModel() : ViewModel() {
    var isInitialized = false
    var showAllMedia = false
    var isRefreshing = false

    var mediaAdapter : MediaAdapter? = null
    var albumAdapter: AlbumPickerAdapter? = null

    /**
     * Hold the newest launched job; each chained page overwrites them, so a reset's cancel and
     * fetchMediaByAlbum's join reach only the job stored at that moment.
     */
    var mediaJob : Job? = null
    var albumJob : Job? = null

    /**
     * Album paging state: indexAlbum is the next page's cursor, countAllAlbum the last reported
     * total, and isFetching turns away unforced calls until the chain ends.
     */
    data class AlbumStoreQuery (
        var indexAlbum : Int = 0,
        var areAllLoaded: Boolean = false,
        var isFetching: Boolean = false,
        var isRefreshing: Boolean = false,
        var countAllAlbum: Int = 0,
    )

    /**
     * Media paging state as for albums; isExpandBottomSheet decides whether a page chains the next
     * one.
     */
    data class MediaStoreQuery(
        var indexMedia : Int = 0,
        var areAllLoaded: Boolean = false,
        var isFetching: Boolean = false,
        var isRefreshing: Boolean = false,
        var isExpandBottomSheet : Boolean = false,
        var countAllImage: Int = 0,
    )

    val mediasLiveData = MutableLiveData<MediaListState>()
    internal val albumsLiveData = MutableLiveData<AlbumStore>()
    val metaDataLiveData = MutableLiveData<List<Media>>()
    val mediaRefreshedEvent = MutableLiveData<Unit>()
    val clearSelectionEvent = MutableLiveData<Unit>()

    @Volatile
    var mediaQuery = MediaStoreQuery()
    @Volatile
    var albumQuery = AlbumStoreQuery()
    /**
     * FetchMediasErrorHandler passes this album when it retries a failed media load.
     */
    var selectedAlbum : Album = Album()

    fun fetchAlbums(context: Context, reset: Boolean = true, force: Boolean = false, ascendingSort: Boolean = true) {
            /**
             * A reset also empties the adapter's album list, so the first page of the new chain
             * starts from an empty list.
             */
            if (reset) {
                albumQuery.isRefreshing = true
                albumQuery.isFetching = false
                albumQuery.areAllLoaded = false
                albumQuery.indexAlbum = 0
                albumJob?.cancel()
                albumAdapter?.albums?.clear()
            }
            /**
             * Reads as (not all loaded and not fetching) or force or reset; force and reset bypass both checks.
             */
            if (!albumQuery.areAllLoaded && !albumQuery.isFetching || force || reset) {
                albumJob = viewModelScope.launch(Dispatchers.IO) {
                    try {
                        albumQuery.isFetching = true
                        val index = albumQuery.indexAlbum
                        val allImage = showAllMedia
                        val rs = MediaStoreUtils.getAllAlbums(context, albumIndex = index, showAllType = allImage, sort = ascendingSort)
                        // A job cancelled by a reset leaves the cursor and flags to the new one.
                        ensureActive()
                        this@MediaPickerViewModel.albumQuery.indexAlbum = rs.indexAlbum
                        this@MediaPickerViewModel.albumQuery.areAllLoaded = rs.areAllLoaded
                        this@MediaPickerViewModel.albumQuery.countAllAlbum = rs.countAll
                        if (!this@MediaPickerViewModel.albumQuery.areAllLoaded) {
                            // Force is needed because isFetching is still true; a first page
                            // returning indexAlbum 20 and areAllLoaded false starts a job from 20,
                            // and isFetching stays set until a page reports all loaded.
                            fetchAlbums(context, reset = false, force = true, ascendingSort)
                        }
                        else{
                            this@MediaPickerViewModel.albumQuery.isRefreshing = false
                            this@MediaPickerViewModel.albumQuery.isFetching = false
                        }
                        // Runs after the next page was launched; only the first job of a reset
                        // passes reset as true, since chained calls pass false.
                        withContext(Dispatchers.Main) {
                            albumUpdateContinuation(rs, reset)
                        }
                    } catch (e: Throwable) {
                        // Cancellation is rethrown so the cancelled job ends without rewinding
                        // state the newer job now owns.
                        if (e is CancellationException) throw e
                        Timber.e(e, "fetchAlbums failed")
                        // Any other failure rewinds the cursor to 0 and clears the flags, so the
                        // next unforced call starts over.
                        this@MediaPickerViewModel.albumQuery.indexAlbum = 0
                        this@MediaPickerViewModel.albumQuery.areAllLoaded = false
                        this@MediaPickerViewModel.albumQuery.isRefreshing = false
                        this@MediaPickerViewModel.albumQuery.isFetching = false
                    }
                }
            }
    }

    fun fetchMedias(context: Context,
                    reset: Boolean = false,
                    force: Boolean = false,
                    isNextFetch: Boolean = true,
                    album: Album = Album()) {
        if (reset) {
            mediaQuery.isRefreshing = true
            mediaQuery.isFetching = false
            mediaQuery.areAllLoaded = false
            mediaQuery.indexMedia = 0
            mediaJob?.cancel()
        }
        // True only when more pages remain and no job has set isFetching.
        val hasNewMedias = !mediaQuery.areAllLoaded && !mediaQuery.isFetching
        if (hasNewMedias || force || reset) {
            mediaJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    this@MediaPickerViewModel.mediaQuery.isFetching = true
                    // Chained calls keep the default true; with isNextFetch false one page loads,
                    // the flags clear, and a later call resumes from the stored offset.
                    this@MediaPickerViewModel.mediaQuery.isExpandBottomSheet = isNextFetch
                    val index = this@MediaPickerViewModel.mediaQuery.indexMedia
                    val allImage = showAllMedia
                    val rs = MediaStoreUtils.getMedias(context, album, allImage, false, index)
                    ensureActive()
                    Timber.d("fetchMedias: ${this@MediaPickerViewModel.mediaQuery.indexMedia} isExpandBottomSheet: $isNextFetch")
                    this@MediaPickerViewModel.mediaQuery.indexMedia = rs.offset
                    this@MediaPickerViewModel.mediaQuery.areAllLoaded = rs.areAllLoaded
                    this@MediaPickerViewModel.mediaQuery.countAllImage = rs.count
                    if (!this@MediaPickerViewModel.mediaQuery.areAllLoaded && this@MediaPickerViewModel.mediaQuery.isExpandBottomSheet) {
                        fetchMedias(context, reset = false, force = true, album = album)
                    }
                    else{
                        this@MediaPickerViewModel.mediaQuery.isRefreshing = false
                        this@MediaPickerViewModel.mediaQuery.isFetching = false
                    }
                    withContext(Dispatchers.Main) {
                        mediaUpdateContinuation(rs, reset)
                    }
                } catch (e: Throwable) {
                    // As for albums; other failures here also stop chaining.
                    if (e is CancellationException) throw e
                    Timber.d("fetchMedias: ${this@MediaPickerViewModel.mediaQuery.indexMedia} isExpandBottomSheet: $isNextFetch message = ${e.message}")
                    this@MediaPickerViewModel.mediaQuery.indexMedia = 0
                    this@MediaPickerViewModel.mediaQuery.areAllLoaded = false
                    this@MediaPickerViewModel.mediaQuery.isRefreshing = false
                    this@MediaPickerViewModel.mediaQuery.isFetching = false
                    this@MediaPickerViewModel.mediaQuery.isExpandBottomSheet = false
                }
            }
        }
    }

    /**
     * Suspends until the album job and then the media job, as stored when each join begins,
     * complete; it launches nothing.
     */
    suspend fun fetchMediaByAlbum() {
        albumJob?.join()
        mediaJob?.join()
    }


    /**
     * Fills videoMetadata on each item of data in turn, then posts mediaList, not data, to
     * metaDataLiveData.
     */
    fun getMetaDataMedia(data: List<Media>, mediaList: List<Media>, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            data.forEach { media ->
                runBlocking {
                    media.videoMetadata = extractVideoMetadata(context, File(media.originPath ?: ""))
                }
            }
            metaDataLiveData.postValue(mediaList)
        }
    }
}
