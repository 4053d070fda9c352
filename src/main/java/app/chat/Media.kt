/*
 * Holds one media item (an image, video or file) with its paths, size, dimensions and selection
 * state, and passes it between Android components as a Parcelable. formatDuration turns the stored
 * millisecond string into mm:ss, and isAvailable and isFileSizeValid check the file at originPath.
 * equals, hashCode, toString and the parcel code all cover the same eighteen constructor
 * properties and leave out the properties declared in the body.
 */
package app.chat

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.callback.isVideoFile
import app.model.MediaKind
import gochat.thai.app.data.remote.model.VideoMetadata
import gochat.thai.app.utils.ItemModel
import java.io.File
import kotlin.math.ceil

class Media(
    @JvmField
    var id: String = "",
    var name: String = "",
    var imagePreview: String? = null,
    @JvmField
    var originPath: String? = null,
    var originUriPath: String? = null,
    var compressPath: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var duration: String? = null,
    @JvmField
    var mimeType: MediaKind? = null,
    var isSelected: Boolean = false,
    @JvmField
    var isMute: Boolean = false,
    var timestamp: Long = System.currentTimeMillis(),
    var fileExtension: String? = "",
    var fileSize: Long? = null,
    val bucketId: String? = null,
    val bucketName: String? = null,
    var isLocal: Boolean = true
) : Parcelable, ItemModel {
    /**
     * These body properties are not in equals, hashCode, toString or the parcel, so after a parcel
     * round trip they are back to these defaults.
     */
    var orientation: Int? = null
    var dateAdded: Long? = null
    var isFavorite: Boolean = false
    /**
     * isAvailable reads this flag, and a true value makes the item unavailable whatever is on
     * disk.
     */
    var isUnavailable: Boolean = false
    var videoMetadata: VideoMetadata? = null

    /**
     * Reads duration as milliseconds, rounds up to whole seconds, and pads minutes and seconds to
     * two digits each: "61500" gives 62 s, which gives "01:02". A null duration gives "00:00".
     * Minutes are not capped, so 3,600,000 ms gives "60:00". A non-numeric string makes toLong
     * throw NumberFormatException.
     */
    fun formatDuration(): String {
        val videoDuration = (duration?.toLong() ?: 0)
        val videoDurationInSec = ceil(videoDuration / 1000.0).toInt()
        val sec = "${videoDurationInSec % 60}".padStart(2, '0')
        val min = "${videoDurationInSec / 60}".padStart(2, '0')
        return "$min:$sec"
    }

    /**
     * For videos, isVideoFile must also accept the file at originPath, and a null path becomes an
     * empty-path File. Every other kind depends only on isUnavailable.
     */
    fun isAvailable(context: Context): Boolean {
        return if (mimeType == MediaKind.VIDEO) {
            val file = File(originPath.orEmpty())
            !isUnavailable && isVideoFile(context, file)
        } else {
            !isUnavailable
        }
    }

    /**
     * Returns false when no file is at originPath and fileSize is null. FILE items are checked by
     * the stored fileSize, with null counted as 0, and other kinds by the length on disk. Sizes
     * under 1 MB give false, sizes of 1 GB and up give true, and negative values give false.
     */
    fun isFileSizeValid(): Boolean {
        val KB = 1024L
        val MB = 1024 * KB
        val GB = 1024 * MB
        val TB = 1024 * GB

        val localFile = File(originPath.orEmpty())

        return if (!localFile.exists() && fileSize == null) {
            return false
        } else {
            val fileSize : Long = if (mimeType==MediaKind.FILE) fileSize ?: 0 else localFile.length()
            when (fileSize) {
                in (0 until KB) -> {
                    false
                }
                in KB until MB -> false
                in MB until GB -> {
                    // Between 1 MB and 1 GB, whole megabytes are compared with a per-kind limit.
                    // Videos and files give true only from 1001 MB, and other kinds from 11 MB: a
                    // 15 MB image gives 15 > 10, so true.
                    if (mimeType == MediaKind.VIDEO || mimeType == MediaKind.FILE) {
                        (fileSize / MB) > 1000
                    } else {
                        (fileSize / MB) > 10
                    }
                }
                in GB until TB -> {
                    true
                }
                else -> {
                    fileSize >= TB
                }
            }
        }
    }

    /**
     * No file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares the eighteen constructor properties and ignores the body ones. isSelected is
     * included, so toggling selection changes both equality and the hash of an item held in a set
     * or map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Media) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (imagePreview != other.imagePreview) return false
        if (originPath != other.originPath) return false
        if (originUriPath != other.originUriPath) return false
        if (compressPath != other.compressPath) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (duration != other.duration) return false
        if (mimeType != other.mimeType) return false
        if (isSelected != other.isSelected) return false
        if (isMute != other.isMute) return false
        if (timestamp != other.timestamp) return false
        if (fileExtension != other.fileExtension) return false
        if (fileSize != other.fileSize) return false
        if (bucketId != other.bucketId) return false
        if (bucketName != other.bucketName) return false
        if (isLocal != other.isLocal) return false
        return true
    }

    /**
     * Folds the same properties as equals with the 31 multiplier, counting null as 0, so equal
     * items get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imagePreview?.hashCode() ?: 0)
        result = 31 * result + (originPath?.hashCode() ?: 0)
        result = 31 * result + (originUriPath?.hashCode() ?: 0)
        result = 31 * result + (compressPath?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isMute.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (fileExtension?.hashCode() ?: 0)
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + (bucketId?.hashCode() ?: 0)
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (isLocal.hashCode())
        return result
    }

    override fun toString(): String {
        return "Media(id=$id, name=$name, imagePreview=$imagePreview, originPath=$originPath, originUriPath=$originUriPath, compressPath=$compressPath, width=$width, height=$height, duration=$duration, mimeType=$mimeType, isSelected=$isSelected, isMute=$isMute, timestamp=$timestamp, fileExtension=$fileExtension, fileSize=$fileSize, bucketId=$bucketId, bucketName=$bucketName, isLocal=$isLocal)"
    }

    /**
     * The write order must match the argument order read in createFromParcel exactly. Nullable
     * mimeType and fileSize are preceded by an int flag, 0 for null and 1 for present, and
     * mimeType is written as its enum name. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imagePreview)
        parcel.writeString(originPath)
        parcel.writeString(originUriPath)
        parcel.writeString(compressPath)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(duration)
        if (mimeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mimeType!!.name)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isMute) 1 else 0)
        parcel.writeLong(timestamp)
        parcel.writeString(fileExtension)
        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileSize!!)
        }
        parcel.writeString(bucketId)
        parcel.writeString(bucketName)
        parcel.writeInt(if (isLocal) 1 else 0)
    }

    /**
     * Named CREATOR so that the Android framework finds it as the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<Media> {
        /**
         * Reads the values in the order writeToParcel wrote them and passes them by position to
         * the constructor. id and name were written non-null, so the !! holds. An enum name
         * unknown to MediaKind makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MediaKind.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
