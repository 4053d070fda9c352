package gochat.thai.app.data.entity.realm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import app.model.MediaType
import java.util.Date

/**
 * One media item of an album, keyed by mediaRefKey. The stored columns are those of the album
 * migration (MediaMigration); the type is kept as its string value in _mediaType.
 */
@Keep
open class MediaAlbum(
    @SerializedName("id") var id: String? = null,
    @SerializedName("albumId") var albumId: String? = null,
    @SerializedName("createdTime") var createdTime: Date? = null,
    @SerializedName("duration") var duration: Long? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("imageSource") var imageSource: String? = null,
    @SerializedName("indexMedia") var indexMedia: Int? = null,
    @PrimaryKey @SerializedName("mediaRefKey") var mediaRefKey: String? = null,
    @SerializedName("mediaType") var _mediaType: String? = null,
    @SerializedName("originalContentUrl") var originalContentUrl: String? = null,
    @SerializedName("timeStamp") var timeStamp: Long? = null,
    @SerializedName("userId") var userId: String? = null,
    var isLocal: Boolean? = false,
    var isDownloaded: Boolean? = false,
    var sessionId: String? = null,
    var compressPath: String? = null,
    var originPath: String? = null,
    var originUriPath: String? = null,
    var downloadPath: String? = null,
) : RealmObject() {

    /** The owner of the item, filled in by the caller; not stored. */
    @Ignore
    var member: User? = null

    /** The video length as "mm:ss": duration is in milliseconds, rounded up to whole seconds. */
    val durationTimeStr: String
        get() {
            val seconds = Math.ceil((duration ?: 0L) / 1000.0).toLong()
            return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

    /** Null when _mediaType holds no known MediaType value. */
    var mediaType: MediaType?
        get() = MediaType.values().firstOrNull { it.value == _mediaType }
        set(value) {
            _mediaType = value?.value
        }
    /**
     * Takes the server's fields of the same item (AlbumMerger); the local state (isLocal,
     * isDownloaded, the file paths) and the key stay.
     */
    fun update(other: MediaAlbum) {
        id = other.id
        albumId = other.albumId
        createdTime = other.createdTime
        duration = other.duration
        width = other.width
        height = other.height
        imageSource = other.imageSource
        indexMedia = other.indexMedia
        _mediaType = other._mediaType
        originalContentUrl = other.originalContentUrl
        timeStamp = other.timeStamp
        userId = other.userId
    }
}
