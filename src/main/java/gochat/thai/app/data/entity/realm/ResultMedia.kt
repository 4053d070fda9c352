package gochat.thai.app.data.entity.realm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import gochat.thai.app.data.remote.model.VideoMetadata
import gochat.thai.app.utils.DownloadMediaCallback
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import app.model.MediaType
import enums.MessageStatus
import java.util.Date

/**
 * One media item of a message (image, video or file), keyed by mediaRefKey. The stored columns are
 * the 46 that the Realm module lists for ResultMedia; the type and the message status are kept as
 * their string values in _type and _msgStatus. The @Ignore fields only live in memory.
 */
@Keep
open class ResultMedia(
    @SerializedName("id") var id: String? = null,
    @SerializedName("imageSource") var imageSource: String? = null,
    @SerializedName("imageMedium") var imageMedium: String? = null,
    @SerializedName("imageThumbnail") var imageThumbnail: String? = null,
    @SerializedName("type") var _type: String? = null,
    @PrimaryKey @SerializedName("mediaRefKey") var mediaRefKey: String? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("cancelMedia") var cancelMedia: Boolean = false,
    @SerializedName("createdTime") var createdTime: Date? = null,
    @SerializedName("timeStamp") var timeStamp: Long? = null,
    @SerializedName("indexMedia") var indexMedia: Int? = null,
    @SerializedName("cancelTimeStamp") var cancelTimeStamp: Long? = null,
    @SerializedName("duration") var duration: Long? = null,
    @SerializedName("originalContentUrl") var originalContentUrl: String? = null,
    @SerializedName("expDate") var expDate: Long? = null,
    @SerializedName("fileSource") var fileSource: String? = null,
    @SerializedName("fileName") var fileName: String? = null,
    @SerializedName("fileExtension") var fileExtension: String? = null,
    @SerializedName("fileSize") var fileSize: Long? = null,
    @SerializedName("mediaBase64") var mediaBase64: String? = null,
    @SerializedName("deleteMedia") var deleteMedia: Boolean? = null,
    var videoCompressPath: String? = null,
    var videoOriginPath: String? = null,
    var videoOriginUriPath: String? = null,
    var imageOriginPath: String? = null,
    var imageCompressPath: String? = null,
    var fileTmpPath: String? = null,
    var fileDownloadPath: String? = null,
    var fileOriginUri: String? = null,
    var fileTmpPathShare: String? = null,
    var imageOriginUriPath: String? = null,
    var sessionId: String? = null,
    var msgReferenceKey: String? = null,
    var msgId: String? = null,
    var msgCreateTime: Date? = null,
    var msgTimeStamp: Long? = null,
    var msgDestructTimeStamp: Long = 0,
    var msgSenderId: String? = null,
    var _msgStatus: String? = null,
    var isDelete: Boolean = false,
    var user: User? = null,
    var msgDisappearTime: Date? = null,
    var isDeleteCacheExp: Boolean = false,
    var isFileCompressSuccess: Boolean? = null,
    var isCancelUpload: Boolean = false,
) : RealmObject(), Parcelable {

    /** The running upload of this media, told when the media is cancelled; never stored. */
    @Ignore @Transient
    var callbackCancelUploadRequest: gochat.thai.app.utils.UploadCancelCallback? = null

    /** The chat room's callback told of this item's upload progress (not stored); callbacksUpload is the tile's. */
    @Ignore @Transient var callbackProgress: gochat.thai.app.utils.ProgressRequestBody.UploadCallbacks? = null

    /** The video length as "mm:ss": duration is in milliseconds, rounded up to whole seconds. */
    val durationTimeStr: String
        get() {
            val seconds = Math.ceil((duration ?: 0L) / 1000.0).toLong()
            return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

    /** Upload preparation state (not stored): the video's preview image, its read metadata,
     *  whether its sound is dropped, the id of the local media it came from, and whether its
     *  temporary file was already deleted. */
    @Ignore
    var previewImagePath: String? = null

    @Ignore
    var videoMetadata: VideoMetadata? = null

    @Ignore
    var mute: Boolean = false

    @Ignore
    var fileId: String? = null

    @Ignore
    var isDeleteMedia: Boolean = false

    /** Upload preparation (not stored): a remote original is downloaded first, a local one is
     *  compressed first. */
    @Ignore
    var downloadMedia: Boolean = false

    @Ignore
    var compressMedia: Boolean = false

    /** The id of this item's running download in MediaDownloader's Fetch (not stored); 0 when none. */
    @Ignore
    var requestIdDownload: Int = 0

    /** The holder shown for this item while it uploads, told of the upload's progress (not stored). */
    @Ignore @Transient
    var callbacksUpload: gochat.thai.app.utils.ProgressRequestBody.UploadCallbacks? = null
        @JvmName("assignCallbacksUpload") set

    /** Makes [callbacks] the holder told of this item's upload (the chat rows call it on bind). */
    fun setCallbacksUpload(callbacks: gochat.thai.app.utils.ProgressRequestBody.UploadCallbacks?) {
        callbacksUpload = callbacks
    }

    /** Stops this item's running download (if any) and forgets its progress. */
    fun cancelDownload() {
        app.ui.MediaDownloader.cancelDownload(requestIdDownload)
        requestIdDownload = 0
        percentDownload = 0
    }

    /** Told of this item's download (not stored); MediaDownloadManager calls it. */
    @Ignore
    var callbackDownloadMedia: DownloadMediaCallback? = null

    /** Where the item's original is: the video or image origin path, or the file's path. */
    val mediaOriginPath: String?
        get() = when (type) {
            MediaType.VIDEO -> videoOriginPath
            MediaType.IMAGE -> imageOriginPath
            else -> fileTmpPath
        }

    /** Upload progress in percent, while the item has no id yet. */
    @Ignore
    var percentUpload: Int = 0

    /** The item's position in its message's media list while the message uploads. */
    @Ignore
    var indexUpload: Int = 0

    /** Download progress in percent, while the file is being fetched. */
    @Ignore
    var percentDownload: Int = 0

    /** Set when the upload reaches 100 percent. */
    @Ignore
    var isUploadFinished: Boolean = false

    /** The key of this item's upload progress in the progress events. */
    val cacheKeyPercentUpload: String
        get() = "key_upload_percent_${mediaRefKey}"

    @Ignore
    var isSelected: Boolean = false

    @Ignore
    var albumId: String? = null

    @Ignore
    var userId: String? = null

    @Ignore
    var checkMediaExp: Boolean = true

    @Ignore
    var isDownloaded: Boolean? = false

    @Ignore
    var downloadMediaPath: String? = null

    /** The downloaded file's path, under the name the file openers read: the same value as [downloadMediaPath]. */
    var filePath: String?
        get() = downloadMediaPath
        set(value) { downloadMediaPath = value }

    /** Null when _type holds no known MediaType value. */
    var type: MediaType?
        get() = MediaType.values().firstOrNull { it.value == _type }
        set(value) {
            _type = value?.value
        }

    /** The owning message's status, stored by name; unknown or missing reads as PENDING. */
    var msgStatus: MessageStatus
        get() = MessageStatus.values().firstOrNull { it.name == _msgStatus || it.altValue == _msgStatus }
            ?: MessageStatus.PENDING
        set(value) {
            _msgStatus = value.name
        }

    /** Shareable while neither cancelled (sending or upload) nor deleted. */
    val isCanShare: Boolean
        get() = !cancelMedia && !isCancelUpload && !isDelete

    /** Usable in a message (selectable, viewable): neither cancelled nor deleted. */
    val isCanUseMedia: Boolean
        get() = isCanShare && deleteMedia != true

    /** Set (not stored) once the holder has shown this media as expired. */
    @Ignore
    var isViewExp: Boolean = false

    /** Set (not stored) once the owning message's self-destruct time has passed. */
    @Ignore
    var isDisappearTimeDone: Boolean = false

    /** The id of the download request that fetched this media (not stored). */
    @Ignore
    var downloadRequestId: Int? = null

    /** Expired, deleted or cancelled: the preview shows its controls instead of the media. */
    val isMediaUnavailable: Boolean
        get() = isFileInvalid()

    /** Past its expiry: expDate is in nanoseconds; media without one never expires. */
    fun isMediaExp(): Boolean {
        val exp = expDate ?: return false
        return checkMediaExp && java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(exp) < System.currentTimeMillis()
    }

    /** The same expiry check as a property, as the chat adapters read it. */
    val isMediaExp: Boolean
        @JvmName("mediaExpired") get() = isMediaExp()

    /** A file that can no longer be opened or fetched: expired, deleted or cancelled. */
    fun isFileInvalid(): Boolean = isMediaExp() || !isCanUseMedia

    /** The upload-cancelled flag under the name the path updaters assign. */
    var cancelUpload: Boolean
        @JvmName("cancelUploadFlag") get() = isCancelUpload
        @JvmName("cancelUploadFlag") set(value) {
            isCancelUpload = value
        }

    /** Marks this media's upload as cancelled by the user. */
    fun cancelUpload() {
        isCancelUpload = true
    }

    override fun describeContents(): Int = 0

    /** The stored columns, in declaration order; CREATOR reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id); writeString(imageSource); writeString(imageMedium); writeString(imageThumbnail)
            writeString(_type); writeString(mediaRefKey); writeValue(width); writeValue(height)
            writeValue(cancelMedia); writeValue(createdTime?.time); writeValue(timeStamp); writeValue(indexMedia)
            writeValue(cancelTimeStamp); writeValue(duration); writeString(originalContentUrl); writeValue(expDate)
            writeString(fileSource); writeString(fileName); writeString(fileExtension); writeValue(fileSize)
            writeString(mediaBase64); writeValue(deleteMedia); writeString(videoCompressPath)
            writeString(videoOriginPath); writeString(videoOriginUriPath); writeString(imageOriginPath)
            writeString(imageCompressPath); writeString(fileTmpPath); writeString(fileDownloadPath)
            writeString(fileOriginUri); writeString(fileTmpPathShare); writeString(imageOriginUriPath)
            writeString(sessionId); writeString(msgReferenceKey); writeString(msgId)
            writeValue(msgCreateTime?.time); writeValue(msgTimeStamp); writeLong(msgDestructTimeStamp)
            writeString(msgSenderId); writeString(_msgStatus); writeValue(isDelete)
            writeParcelable(user, flags); writeValue(msgDisappearTime?.time); writeInt(if (isDeleteCacheExp) 1 else 0)
            writeValue(isFileCompressSuccess); writeInt(if (isCancelUpload) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultMedia> {
        private fun Parcel.date(): Date? = (readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) }

        override fun createFromParcel(parcel: Parcel): ResultMedia = with(parcel) {
            val loader = ResultMedia::class.java.classLoader
            ResultMedia(
                readString(), readString(), readString(), readString(),
                readString(), readString(), readValue(loader) as Int?, readValue(loader) as Int?,
                readValue(loader) as Boolean, date(), readValue(loader) as Long?, readValue(loader) as Int?,
                readValue(loader) as Long?, readValue(loader) as Long?, readString(), readValue(loader) as Long?,
                readString(), readString(), readString(), readValue(loader) as Long?,
                readString(), readValue(loader) as Boolean?, readString(),
                readString(), readString(), readString(),
                readString(), readString(), readString(),
                readString(), readString(), readString(),
                readString(), readString(), readString(),
                date(), readValue(loader) as Long?, readLong(),
                readString(), readString(), readValue(loader) as Boolean,
                readParcelable(User::class.java.classLoader), date(), readInt() == 1,
                readValue(loader) as Boolean?, readInt() == 1,
            )
        }

        override fun newArray(size: Int): Array<ResultMedia?> = arrayOfNulls(size)
    }
}
