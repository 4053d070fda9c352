/*
 * Backs an album-picker screen for one chat room: it fetches albums when the device is online,
 * listens on the event bus for remote list updates and add-to-album confirmations, and exposes
 * results through LiveData. Every album list path ends in postAlbumList, which sorts newest first
 * and pairs the list with a refresh flag. Set room before fetching or receiving events, since a
 * null room is compared as an empty session id. Bus subscriptions live until onCleared disposes
 * them.
 */
package app.selectalbum

import io.reactivex.disposables.CompositeDisposable
import app.storage.UiText2

import activity.observers.ChatRoomViewModel
import album.repository.AlbumRepository
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import model.SessionType
import app.event.AlbumListSyncRemoteUpdate
import app.event.EventBus
import app.event.TextEvent
import app.model.toUploadItem
import app.chat.Media
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.storage.UiTextProvider

class SelectAlbumViewModel constructor(val repository: AlbumRepository) : ChatRoomViewModel() {

    var room: Room? = null

    /**
     * First is true for a full refresh from a fetch, and false for updates that go through
     * handleAlbumList.
     */
    val albumsResult = MutableLiveData<Pair<Boolean, List<Album>>>()
    val addSuccess = MutableLiveData<Unit>()
    val toastMessage = MutableLiveData<String>()

    // Set when the first album list emitted by the repository is missing or empty.
    var isEndReached = false

    var messageContents: List<MessageContent> = ArrayList()

    private val subscriptions = CompositeDisposable()

    init {
        // Each bus event is handled on the main thread inside viewModelScope, so its job runs only
        // while the view model lives and can set LiveData values directly.
        val albumListUpdate = EventBus.observe(AlbumListSyncRemoteUpdate::class.java)
            .subscribe {
                viewModelScope.launch(Dispatchers.Main) {
                    AlbumListUpdateJob(it, this@SelectAlbumViewModel).run()
                }
            }

        val addAlbumSuccess =
            EventBus.observe(TextEvent::class.java).subscribe {
                viewModelScope.launch(Dispatchers.Main) {
                    AddToAlbumSuccessJob(it, this@SelectAlbumViewModel).run()
                }
            }

        subscriptions.add(addAlbumSuccess)
        subscriptions.add(albumListUpdate)
    }

    fun fetchAlbumsIfNetworkAvailable(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Online only if the active network has Wi-Fi, cellular or Ethernet transport; no active
        // network or no capabilities counts as offline.
        val isOnline = activeNetwork?.let { network ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            networkCapabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } ?: false

        if (isOnline) {
            viewModelScope.launch {
                FetchAlbumListJob(this@SelectAlbumViewModel).run()
            }

        } else {
            hideLoading()
            setMessage("")
        }
    }

    fun buildMediaItems(): ArrayList<Media> {
        var startIndex = 0
        // startIndex runs across all message contents and is incremented before use, so
        // orientation is 1-based and continuous: contents with 2 and 1 media give 1, 2, 3.
        // Contents with null media add nothing.
        return messageContents.flatMap { messageContent ->
            messageContent.media?.mapIndexed { _, media ->
                startIndex++
                media.toUploadItem().apply {
                    orientation = startIndex
                    isSelected = true
                }
            } ?: emptyList()
        }.toCollection(ArrayList())
    }

    fun postAlbumList(albums: List<Album>, refresh: Boolean) {
        // Newest albums first
        val sorted = albums.sortedWith(AlbumUpdatedTimeComparator2())
        albumsResult.value = Pair(refresh, sorted)
    }

    fun isDeletedAccountChat(): Boolean {
        // Returns true only for a CHAT-type room whose user is flagged as deleted, and in that
        // case it also sets toastMessage.
        return room?.let {
            if (it.sessionType == SessionType.CHAT && room?.userInfo?.let { userInfo ->
                    userInfo.isDeletedAccount == true
                } == true) {
                toastMessage.value = UiTextProvider.getInstance().getString(
                    R.string.tag_album_detail_031, R.string.def_album_detail_031
                )
                true
            } else {
                false
            }
        } ?: false
    }

    override fun onCleared() {
        // Dispose the bus subscriptions so they stop calling into this cleared view model.
        subscriptions.dispose()
        super.onCleared()
    }

    companion object{
        @JvmStatic
        fun handleAlbumList(viewModel: SelectAlbumViewModel,data: List<*>?) {
            // Null data, or empty data before isEndReached is set, only hides loading; empty data
            // after it is set posts an empty list and sets pending to true.
            viewModel.hideLoading()
            if (data?.isEmpty() == true && viewModel.isEndReached) {
                viewModel.postAlbumList(emptyList(), false)
                viewModel.pending.value = true
            } else if (data?.isNotEmpty() == true) {
                @Suppress("UNCHECKED_CAST")
                viewModel.postAlbumList(data as List<Album>, false)
            }

        }
    }

}
