/*
 * Models a photo album that is stored in Realm, read from JSON through Gson and passed between
 * Android components as a Parcelable. Persisted fields describe the album and its media. The
 * action and status are held as raw strings, and typed properties map them to enums. Upload and
 * download progress lives outside Realm in WorkerCache under keys built from albumId, so any Album
 * with the same id sees the same progress. `update` merges a fetched album into this one, and
 * `writeToParcel` must stay in step with `CREATOR`.
 */
package gochat.thai.app.data.entity.realm

import io.realm.annotations.PrimaryKey
import enums.AlbumAction
import enums.AlbumStatus
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.local.IgnoreUpdate
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import app.storage.WorkerCache
import java.util.Date

/**
 * Fields marked IgnoreUpdate carry local upload and download state rather than server data.
 * `mediaAlbums` is never parcelled, so an album rebuilt from a Parcel starts with an empty list.
 */
@Keep
open class Album(
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @PrimaryKey
    @SerializedName("albumId")
    var albumId: String? = null,
    @SerializedName("albumName")
    var albumName: String? = null,
    @SerializedName("mediaCount")
    var mediaCount: Int? = null,
    @SerializedName("mediaCountUpload")
    var mediaCountUpload: Int? = null,
    @SerializedName("creatorId")
    var creatorId: String? = null,
    @SerializedName("mediaAlbum")
    var mediaAlbums: RealmList<MediaAlbum>? = RealmList(),
    @SerializedName("createdTime")
    var createdTime: Date? = null,
    @SerializedName("updatedTime")
    var updatedTime: Date? = null,
    @SerializedName("actionName")
    @field:IgnoreUpdate
    private var _actionName: String? = null,
    @field:IgnoreUpdate
    var errorCode: String? = null,
    @field:IgnoreUpdate
    private var _status: String = "NONE",
    @field:IgnoreUpdate
    var mediaUploadId: String? = null,
    @field:IgnoreUpdate
    var isDownloadFailed: Boolean? = null,
) : RealmObject(),
        Parcelable {

    @Ignore
    var isDummy: Boolean = false

    @Ignore
    var errorMessage: String? = null

    @Ignore
    var isRemoteUpdate: Boolean = false

    /**
     * Prefers the count of non-local media and falls back to the stored `mediaCount`. For example,
     * with 0 non-local items and a `mediaCount` of 5 it returns 5, and with 3 non-local items it
     * returns 3 whatever `mediaCount` holds.
     */
    val mediaAlbumCount: Int get() = nonLocalMediaAlbums.size.takeIf { it > 0 } ?: mediaCount ?: 0

    /**
     * Newest first, and only non-local items are included.
     */
    fun getMediaAlbumsWithOrder(): List<MediaAlbum> {
        return nonLocalMediaAlbums.sortedByDescending { it.timeStamp }
    }

    val localMediaAlbumCount get() = localMediaAlbums.size
    /**
     * Only an explicit `isLocal == true` counts as local. A null flag falls into
     * `nonLocalMediaAlbums`, so the two lists together cover every item.
     */
    val localMediaAlbums: List<MediaAlbum>
        get() = mediaAlbums?.filter { it.isLocal == true } ?: emptyList()

    val nonLocalMediaAlbums: List<MediaAlbum>
        get() = mediaAlbums?.filter { it.isLocal == false || it.isLocal == null }
            ?: emptyList()

    val downloadMediaAlbumCount get() = downloadMediaAlbums.size
    /**
     * Includes every item whose download flag has been set, true or false. With flags true, false
     * and null, `downloadMediaAlbumCount` is 2 and `downloadedMediaAlbumCount` is 1.
     */
    val downloadMediaAlbums: List<MediaAlbum>
        get() = mediaAlbums?.filter { it.isDownloaded != null } ?: emptyList()

    val downloadedMediaAlbumCount: Int
        get() = downloadMediaAlbums.count {
            it.isDownloaded == true
        }

    /**
     * A local item counts as uploaded once it has a non-empty id.
     */
    val uploadedMediaAlbumCount: Int
        get() = localMediaAlbums.count { !it.id.isNullOrEmpty() }

    /**
     * A null or unrecognised stored name reads back as NONE, so the getter never fails.
     */
    var actionName: AlbumAction
        get() = AlbumAction.values().find { it.name == _actionName }
                ?: AlbumAction.NONE
        set(value) {
            _actionName = value.name
        }
    /**
     * Raw accessors that read or write the stored string without mapping it to an enum.
     */
    fun set_actionName(actionName: String?) {
        _actionName = actionName
    }

    fun get_actionName(): String? {
        return _actionName
    }

    // Looked up by the enum's value, but stored by its name.
    var status: AlbumStatus
        get() = AlbumStatus.values().find { it.value == _status }
                ?: AlbumStatus.NONE
        set(value) {
            _status = value.name
        }

    fun set_status(status: String) {
        _status = status
    }

    fun get_status(): String {
        return _status
    }

    /**
     * Each key embeds albumId, so progress is tracked per album across instances. Changing a key
     * format orphans the values already cached under the old key.
     */
    private val cacheKeyUploading
        get() = "key_uploading_${albumId}"
    private val cacheKeyDownloading
        get() = "key_downloading_${albumId}"
    private val cacheKeyUploadFinished
        get() = "key_upload_finished_${albumId}"
    private val cacheKeyDownloadFinished
        get() = "key_download_finished_${albumId}"
    private val cacheKeyPercentUpload
        get() = "key_upload_percent_${albumId}"
    private val cacheKeyPercentDownload
        get() = "key_download_percent_${albumId}"
    private val cacheKeyMediaUploadId
        get() = "key_upload_media_upload_${albumId}"
    private val cacheKeyUploadIndex
        get() = "key_upload_index_${albumId}"
    private val cacheKeyUploadMediaCount
        get() = "key_upload_media_count_${albumId}"
    private val cacheKeyDownloadIndex
        get() = "key_download_index_${albumId}"
    private val cacheKeyDownloadMediaCount
        get() = "key_download_media_count_${albumId}"

    /**
     * Progress values are not Realm fields, so setting them needs no Realm transaction and takes
     * effect at once for every Album with this id.
     */
    var percentUpload: Int
        get() = WorkerCache.instance.getInt2(cacheKeyPercentUpload)
        set(value) {
            WorkerCache.instance.putInt2(value, cacheKeyPercentUpload)
        }

    var percentDownload: Int
        get() = WorkerCache.instance.getInt2(cacheKeyPercentDownload)
        set(value) {
            WorkerCache.instance.putInt2(value, cacheKeyPercentDownload)
        }
    var uploadMediaCount: Int
        get() = WorkerCache.instance.getInt2(cacheKeyUploadMediaCount)
        set(value) {
            WorkerCache.instance.putInt2(value,cacheKeyUploadMediaCount)
        }

    fun getDownloadMediaCount() : Int{
        return WorkerCache.instance.getInt2(cacheKeyDownloadMediaCount)
    }

    fun setDownloadMediaCount(albumDownMediaCount: Int) {
        WorkerCache.instance.putInt2(albumDownMediaCount,cacheKeyDownloadMediaCount)
    }

    var uploadingIndex: Int
        get() = WorkerCache.instance.getInt2(cacheKeyUploadIndex)
        set(value) {
            WorkerCache.instance.putInt2(value,cacheKeyUploadIndex)
        }
    /**
     * Read-only because the index is written through `setDownloadIndex`.
     */
    val downloadingIndex: Int
        get() = WorkerCache.instance.getInt2(cacheKeyDownloadIndex)

    fun setDownloadIndex(index: Int) {
        WorkerCache.instance.putInt2(index, cacheKeyDownloadIndex)
    }

    /**
     * These flags read the cache, so they stay accurate even while the Realm status is out of
     * date.
     */
    val isUploadComplete: Boolean
        get() = WorkerCache.instance.getBoolean2(cacheKeyUploadFinished)

    val isDownloadComplete: Boolean
        get() = WorkerCache.instance.getBoolean2(cacheKeyDownloadFinished)

    val isUploading: Boolean
        get() = WorkerCache.instance.getBoolean2(cacheKeyUploading)

    val isDownloading: Boolean
        get() = WorkerCache.instance.getBoolean2(cacheKeyDownloading)

    /**
     * Counts FAIL as processing, so a failed album still counts as busy until its status changes.
     */
    val isAlbumProcessing
        get() = status == AlbumStatus.UPLOADING || isUploading || status == AlbumStatus.DOWNLOADING || status == AlbumStatus.FAIL

    /**
     * True only for a DOWNLOAD_ALBUM action whose status is FAIL or DOWNLOADING, or whose cached
     * downloading flag is set.
     */
    val isDownloadAction
        get() = (actionName == AlbumAction.DOWNLOAD_ALBUM &&
                (status == AlbumStatus.FAIL
                        || (status == AlbumStatus.DOWNLOADING
                        || isDownloading)))


    /**
     * CREATE_ALBUM and ADD_MEDIA share the same test. Either one counts as an upload while it is
     * uploading or has failed.
     */
    val isUploadAction: Boolean
        get() {
            val isStatusFail = status == AlbumStatus.FAIL
            val isStatusUploading = status == AlbumStatus.UPLOADING || isUploading
            return (actionName == AlbumAction.CREATE_ALBUM && (isStatusUploading || isStatusFail))
                    || (actionName == AlbumAction.ADD_MEDIA &&
                    (isStatusUploading || isStatusFail))
        }

    /**
     * Removes every upload key, including the media upload id. Call this when an upload ends so
     * the next upload does not resume from stale progress.
     */
    fun clearCacheUpload() {
        WorkerCache.instance.removeWorker(cacheKeyUploading)
        WorkerCache.instance.removeWorker(cacheKeyUploadIndex)
        WorkerCache.instance.removeWorker(cacheKeyUploadMediaCount)
        WorkerCache.instance.removeWorker(cacheKeyPercentUpload)
        WorkerCache.instance.removeWorker(cacheKeyUploadFinished)
        WorkerCache.instance.removeWorker(cacheKeyMediaUploadId)
    }

    /**
     * Download counterpart of `clearCacheUpload`, removing all five download keys.
     */
    fun clearCacheDownload() {
        WorkerCache.instance.removeWorker(cacheKeyDownloadIndex)
        WorkerCache.instance.removeWorker(cacheKeyDownloadMediaCount)
        WorkerCache.instance.removeWorker(cacheKeyDownloadFinished)
        WorkerCache.instance.removeWorker(cacheKeyDownloading)
        WorkerCache.instance.removeWorker(cacheKeyPercentDownload)
    }

    fun setUploading(isUploading: Boolean) {
        WorkerCache.instance.putBoolean2(cacheKeyUploading, isUploading)
    }

    fun setDownloading(isDownloading: Boolean) {
        WorkerCache.instance.putBoolean2(cacheKeyDownloading, isDownloading)
    }

    fun setUploadFinished(isFinished: Boolean) {
        WorkerCache.instance.putBoolean2(cacheKeyUploadFinished, isFinished)
    }

    fun setDownloadFinished(isFinished: Boolean) {
        WorkerCache.instance.putBoolean2(cacheKeyDownloadFinished, isFinished)
    }

    /**
     * Merges server data into this album. A null incoming `mediaCount` is stored as 0.
     */
    fun update(album: Album) {
        albumName = album.albumName
        val beforeMediaCount = mediaCount?:0
        val afterMediaCount = album.mediaCount?:0
        mediaUploadId = album.mediaUploadId
        mediaCount = afterMediaCount
        // An ADD_MEDIA result keeps the current media list rather than replacing it with the
        // incoming one.
        if (album.actionName != AlbumAction.ADD_MEDIA) {
            mediaAlbums = album.mediaAlbums
        }
        createdTime = album.createdTime
        updatedTime = album.updatedTime

        // An incoming NONE status leaves the current status in place, but `actionName` on the next
        // line is always overwritten, even with NONE.
        if (album.status != AlbumStatus.NONE) {
            status = album.status
        }

        actionName = album.actionName
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    // Nullable numbers and flags are written as a presence marker followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The write order here must match the read order in `createFromParcel` exactly, or every
        // later field is misread. For example, a `mediaCount` of 7 is written as 1 then 7, and a
        // null one as a single 0.
        writeString(sessionId)
        writeString(albumId)
        writeString(albumName)
        val count = mediaCount
        if (count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(count)
        }
        val countUpload = mediaCountUpload
        if (countUpload == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(countUpload)
        }
        writeString(creatorId)
        writeSerializable(createdTime)
        writeSerializable(updatedTime)
        writeString(_actionName)
        writeString(errorCode)
        writeString(_status)
        writeString(mediaUploadId)
        val downloadFailed = isDownloadFailed
        if (downloadFailed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence marker.
            writeInt(if (downloadFailed) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Album> = object : Parcelable.Creator<Album> {
            // Kotlin evaluates named arguments in the order they are written, so each `readInt()`
            // pair consumes the presence marker before its value, mirroring `writeToParcel`.
            // Fields that are not read here take their defaults.
            override fun createFromParcel(source: Parcel): Album = Album(
                sessionId = source.readString(),
                albumId = source.readString(),
                albumName = source.readString(),
                mediaCount = if (source.readInt() == 0) null else source.readInt(),
                mediaCountUpload = if (source.readInt() == 0) null else source.readInt(),
                creatorId = source.readString(),
                createdTime = source.readSerializable() as Date?,
                updatedTime = source.readSerializable() as Date?,
                _actionName = source.readString(),
                errorCode = source.readString(),
                _status = source.readString()!!,
                mediaUploadId = source.readString(),
                isDownloadFailed = if (source.readInt() == 0) null else source.readInt() != 0
            )

            // Creates an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)
        }
    }
}
