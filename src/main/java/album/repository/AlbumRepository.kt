/*
 * Gives the album screens their data as LiveData of Resource, each call assembled by the liveData
 * helper from up to three parts: a local query run as a transaction on the local store's
 * repository, a request through AlbumRemoteDataSource, and a save step that writes the response
 * back through another transaction. Local transactions are handed a fresh MutableLiveData, which
 * the query returns as the cached value. Uploads and downloads go to WorkManager instead: the
 * album and its media are serialized to JSON into WorkerCache under keys derived from the session
 * id plus the album id, and the worker's input data carries only those ids.
 */
package album.repository

import album.AlbumUploader
import zl.AlbumRemoteDataSource
import zl.CancelUploadAlbumContinuation
import zl.GetAlbumListContinuation
import zl.UpdateMediaAlbumContinuation
import enums.AlbumAction
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.callback.ImageUtils
import app.chat.Media
import app.chat.realm.AlbumDownloadTransaction
import app.chat.realm.AlbumListTransaction
import app.chat.realm.AlbumListTransaction2
import app.chat.realm.AlbumMediaUpdate
import app.chat.realm.AlbumUploadCancelTransaction
import app.data.repository.liveData
import app.network.interceptor.Resource
import app.storage.WorkerCache
import app.ui.mapAlbums
import app.ui.toResultMedia
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.worker.DownloadAlbumWorker
import gochat.thai.app.data.worker.UploadAlbumWorker
import java.util.UUID

/**
 * localStore supplies the repository and default realm that every local step runs on, and it also
 * performs the album upload itself in createAlbum.
 */
class AlbumRepository(
    val context: Context,
    val dataSource: AlbumRemoteDataSource,
    val localStore: AlbumUploader
) {
    fun getAlbumList(sessionID: String): LiveData<Resource<Containers<List<Album>>>> {
        // Both the local query and the save run with executeAsync and a null callback, so neither
        // step waits for its transaction to finish before returning.
        return liveData(
            databaseQuery = {
                val repository = localStore.repository
                val data = MutableLiveData<Containers<List<Album>>>()
                repository.executeAsync(
                    repository.getDefaultRealm(),
                    AlbumListTransaction2(sessionID, data),
                    null
                )
                data
            },
            networkCall = {
                // An empty list is the chat's whole list too: it goes on as SUCCESS, so it is saved (the stored
                // albums go) and the screen shows its empty state; as EMPTY the builder turned it into an error.
                dataSource.getResult(GetAlbumListContinuation(dataSource, sessionID))
                    .apply { if (status == Resource.ResourceStatus.EMPTY) status = Resource.ResourceStatus.SUCCESS }
            },
            saveCallResult = {
                val albums = it.data
                if (albums != null) {
                    // When the response has no data, nothing is written and the stored albums stay
                    // as they are.
                    val repository = localStore.repository
                    repository.executeAsync(
                        repository.getDefaultRealm(),
                        AlbumListTransaction(
                            albums,
                            repository,
                            sessionID,
                            MutableLiveData<List<Album>>()
                        ),
                        null
                    )
                }
            }
        )
    }

    fun getAlbumDetail(
        sessionID: String,
        albumID: String,
        forceRefresh: Boolean
    ): LiveData<Resource<Album>> {
        // This is a local step only, with no network call; forceRefresh is passed into
        // AlbumDownloadTransaction, and cancelDownloadAlbum reuses this method by putting its
        // cancelled flag in that slot.
        return liveData(databaseQuery = {
            val repository = localStore.repository
            val data = MutableLiveData<Album>()
            repository.executeTransaction(
                repository.getDefaultRealm(),
                true,
                AlbumDownloadTransaction(
                    sessionID,
                    albumID,
                    data,
                    forceRefresh
                )
            )
            data
        })
    }

    fun createAlbum(item: Album, sessionID: String, it: List<Media>, mediaAlbum: List<MediaAlbum>?): LiveData<Resource<Album>> {
        // Uses the load form of the helper, so the returned LiveData is whatever
        // localStore.uploadAlbum produces.
        return liveData(
            load = {
                if (item.mediaUploadId == null) {
                    // The id is written onto the item itself, so a later call with the same item
                    // reuses it rather than making a new one.
                    item.mediaUploadId = UUID.randomUUID().toString()
                }

                val mediaUploadId = item.mediaUploadId ?: ""
                // The local store reports the album it saved.
                @Suppress("UNCHECKED_CAST")
                if (mediaAlbum != null) {
                    // A given mediaAlbum list wins and the raw media list it is then ignored;
                    // otherwise the raw list is converted with toResultMedia(false, sessionID).
                    localStore.uploadAlbum(sessionID, item, mediaUploadId, mapAlbums(mediaAlbum))
                } else {
                    localStore.uploadAlbum(sessionID, item, mediaUploadId, it.toResultMedia(false, sessionID))
                } as LiveData<Album>
            }
        )
    }

    fun updateMediaInAlbum(sessionID: String, albumID: String, mediaAlbum: MediaAlbum): LiveData<Resource<Album>> {
        // The album is found by albumID; AlbumMediaUpdate applies mediaAlbum to it and fills data.
        return liveData(
            databaseQuery = {
                val repository = localStore.repository
                val data = MutableLiveData<Album>()
                repository.executeAsync(
                    repository.getDefaultRealm(),
                    AlbumMediaUpdate(
                        albumID,
                        data,
                        mediaAlbum
                    ),
                    null
                )
                data
            }
        )
    }

    fun cancelUploadAlbum(
        sessionID: String,
        sessionDataID: String,
        albumID: String
    ): LiveData<Resource<BaseResponse>> {
        // The server is told first, and the helper then passes the response to the save step,
        // which runs AlbumUploadCancelTransaction on the local album; the caller receives the
        // server's BaseResponse, not the album.
        return liveData(
            networkCall = {
                dataSource.getResult(
                    CancelUploadAlbumContinuation(dataSource, sessionID, albumID, sessionDataID)
                )
            },
            saveCallResult = {
                val repository = localStore.repository
                val data = MutableLiveData<Album>()
                repository.executeAsync(
                    repository.getDefaultRealm(),
                    AlbumUploadCancelTransaction(
                        albumID,
                        data,
                        sessionID
                    ),
                    null
                )
            }
        )
    }

    fun enqueueUploadAlbum(
        item: Album,
        sessionUID: String,
        imageMediaAlbum: List<Media>?,
        videoMediaAlbum: List<MediaAlbum>?
    ) {
        val workManager = WorkManager.getInstance(context)

        val gson = ImageUtils.getGson()
        val albumUID = item.albumId ?: ""
        val albumJson = gson.toJson(item)
        // The two ids are joined with no separator: session "s1" and album "a9" give "s1a9", and
        // the album-object key becomes "key_upload_album_s1a9". A null albumId leaves just the
        // session id.
        val workerId = sessionUID + albumUID
        val WORKER_UPLOAD_ALBUM_SESSION_ID_KEY = "key_upload_session_id_{worker_id}".replace("{worker_id}", workerId)
        val WORKER_UPLOAD_ALBUM_KEY = "key_upload_album_id_{worker_id}".replace("{worker_id}", workerId)

        val WORKER_UPLOAD_ALBUM_OBJECT_KEY = "key_upload_album_{worker_id}".replace("{worker_id}", workerId)

        val WORKER_UPLOAD_ALBUM_MEDIA_KEY = "key_upload_media_{worker_id}".replace("{worker_id}", workerId)

        val WORKER_UPLOAD_ALBUM_MEDIA_REUPLOAD_KEY = "key_upload_media_re_upload_{worker_id}".replace("{worker_id}", workerId)

        // Any earlier upload queued for this same session and album is cancelled before its cache
        // entries are overwritten below.
        workManager.cancelAllWorkByTag(workerId)

        // Only ids go into the input data; the album and media JSON travel through WorkerCache
        // under keys built from the same workerId that is sent as worker_upload_id.
        val input = workDataOf(
            WORKER_UPLOAD_ALBUM_KEY to albumUID,
            WORKER_UPLOAD_ALBUM_SESSION_ID_KEY to sessionUID,
            "worker_upload_id" to workerId
        )

        val workerCache = WorkerCache.getInstance()
        // Both media entries are cleared first, so at most the one branch below leaves a media
        // list, and no stale list from an earlier enqueue survives.
        workerCache.removeWorker(WORKER_UPLOAD_ALBUM_MEDIA_KEY)
        workerCache.removeWorker(WORKER_UPLOAD_ALBUM_MEDIA_REUPLOAD_KEY)
        workerCache.putString(WORKER_UPLOAD_ALBUM_OBJECT_KEY, albumJson)

        // A non-empty new media list takes priority. The album's already known media are stored
        // under the re-upload key only when the new list is null or empty. An empty re-upload
        // list is still written, and with neither list no media entry exists.
        if (!imageMediaAlbum.isNullOrEmpty()) {
            val mediaJson = gson.toJson(imageMediaAlbum)
            workerCache.putString(WORKER_UPLOAD_ALBUM_MEDIA_KEY, mediaJson)
        } else if (videoMediaAlbum != null) {
            val mediaJson = gson.toJson(videoMediaAlbum)
            workerCache.putString(WORKER_UPLOAD_ALBUM_MEDIA_REUPLOAD_KEY, mediaJson)
        }

        // The workerId tag is the one cancelAllWorkByTag targets on the next enqueue for this
        // album; the album, session and shared "worker_upload_album" tags allow wider
        // cancellation.
        val uploadRequest = OneTimeWorkRequest.Builder(UploadAlbumWorker::class.java)
            .addTag(workerId)
            .addTag(albumUID)
            .addTag(sessionUID)
            .addTag("worker_upload_album")
            .setInputData(input)
            .build()


        // The unique name is the session, so APPEND_OR_REPLACE queues this upload behind that
        // session's pending uploads and they run one after another; if that chain has failed or
        // been cancelled, WorkManager replaces it instead of appending.
        workManager
            .enqueueUniqueWork(sessionUID, ExistingWorkPolicy.APPEND_OR_REPLACE, uploadRequest)
    }

    /** Stores [album] locally (inserted or updated); the stored album comes back as the cached value. */
    fun saveAlbumLocally(album: Album): LiveData<Resource<Any>> = liveData(databaseQuery = { SaveAlbumLocally(this, album)() })

    /** The stored room of [sessionId], as the cached value. */
    fun getSessionLiveData(sessionId: String): LiveData<Resource<Any?>> = liveData(databaseQuery = {
        @Suppress("UNCHECKED_CAST")
        SessionLiveDataProvider(this, sessionId)() as LiveData<Any?>
    })

    /**
     * Stops the album's download work (queued under the album id) and finishes the download in the
     * local store as cancelled (see [getAlbumDetail]).
     */
    fun cancelDownloadAlbum(albumID: String, sessionID: String, cancelled: Boolean): LiveData<Resource<Album>> {
        // Downloads are enqueued as unique work named by the album id, so only this album's
        // download is stopped.
        WorkManager.getInstance(context).cancelUniqueWork(albumID)
        return getAlbumDetail(sessionID, albumID, cancelled)
    }

    fun enqueueDownloadAlbum(
        item: Album,
        sessionUID: String,
        it: List<MediaAlbum>
    ) {
        // Unlike uploads, no work is cancelled by tag here; the REPLACE policy on the album-id
        // name drops any existing download of the same album.
        val workManager = WorkManager.getInstance(context)

        val gson = ImageUtils.getGson()
        val albumUID = item.albumId ?: ""
        val albumJson = gson.toJson(item)
        val workerId = sessionUID + albumUID
        val WORKER_DOWNLOAD_ALBUM_SESSION_ID_KEY = "key_download_session_id_{worker_id}".replace("{worker_id}", workerId)
        val WORKER_DOWNLOAD_ALBUM_KEY = "key_download_album_id_{worker_id}".replace("{worker_id}", workerId)

        val WORKER_DOWNLOAD_ALBUM_OBJECT_KEY = "key_download_album_{worker_id}".replace("{worker_id}", workerId)

        val WORKER_DOWNLOAD_ALBUM_MEDIA_KEY = "key_download_media_{worker_id}".replace("{worker_id}", workerId)

        val input = workDataOf(
            WORKER_DOWNLOAD_ALBUM_KEY to albumUID,
            WORKER_DOWNLOAD_ALBUM_SESSION_ID_KEY to sessionUID,
            "worker_download_id" to workerId
        )

        val workerCache = WorkerCache.getInstance()
        workerCache.removeWorker(WORKER_DOWNLOAD_ALBUM_MEDIA_KEY)
        workerCache.putString(WORKER_DOWNLOAD_ALBUM_OBJECT_KEY, albumJson)

        // The media list is always written, even when it is empty, so the worker always finds a
        // media entry.
        val mediaJson = gson.toJson(it)
        workerCache.putString(WORKER_DOWNLOAD_ALBUM_MEDIA_KEY, mediaJson)


        // The "download_" prefix keeps this tag apart from the upload tag, so an upload's
        // cancelAllWorkByTag(workerId) does not stop a download of the same album.
        val uploadRequest = OneTimeWorkRequest.Builder(DownloadAlbumWorker::class.java)
            .addTag("download_$workerId")
            .addTag(albumUID)
            .addTag(sessionUID)
            // MainApplication cancels this tag at start, downloads too (their albums are then marked failed).
            .addTag("worker_upload_album")
            .setInputData(input)
            .build()

        item.setDownloading(true)
        workManager
            .enqueueUniqueWork(albumUID, ExistingWorkPolicy.REPLACE, uploadRequest)
    }

    /** Stores [album] with its new status and media; the stored album comes back as the cached value. */
    fun updateAlbumStatus(album: Album): LiveData<Resource<Album?>> = liveData(databaseQuery = {
        @Suppress("UNCHECKED_CAST")
        AlbumLocalLiveData(this, album)() as LiveData<Album?>
    })

    /**
     * Sends the album's whole media list in one "chat/album/update" request (the album's action,
     * the request's reference key and its media upload id), as a LiveData to collect as a flow; once
     * accepted, the sent media are stored as the album's (UpdateAlbumMediaUpdate).
     */
    fun universalUploadAlbumAsFlowLiveData(
        sessionId: String,
        albumId: String,
        action: AlbumAction,
        mediaAlbums: List<MediaAlbum>,
        referenceKey: String,
        mediaUploadId: String
    ): LiveData<Resource<Containers<*>>> = liveData(networkCall = {
        @Suppress("UNCHECKED_CAST")
        dataSource.getResult(
            UpdateMediaAlbumContinuation(dataSource, sessionId, albumId, action, mediaAlbums, referenceKey, mediaUploadId)
        ) as Resource<Containers<*>>
    }, saveCallResult = { UpdateAlbumMediaUpdate(this, sessionId, albumId, mediaAlbums)(it) })
}
