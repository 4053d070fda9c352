@file:JvmName("ChatUtilsKt")
@file:JvmMultifileClass

package app.callback

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import gochat.thai.app.data.remote.model.VideoMetadata
import java.io.File
import java.util.Locale

/**
 * Chat helpers reached through the object (Kotlin callers) and through the file's top-level
 * functions (ChatUtilsKt, Java callers).
 */
object ChatUtils {

    /** Unique work name under which ContactsRepository queues AutoAddFriendWorker. */
    const val AUTO_ADD_FRIEND_WORK = "worker_auto_add_friend"

    /**
     * True while the auto-add-friend work is queued, blocked or running, so a resume does not
     * queue a second run. A finished, failed or cancelled run counts as not running.
     */
    @JvmStatic
    fun isAutoAddFriendRunning(context: Context): Boolean {
        val infos = try {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork(AUTO_ADD_FRIEND_WORK).get()
        } catch (e: Exception) {
            return false
        }
        return infos.any { !it.state.isFinished }
    }

    @JvmStatic
    fun formatFileSize(size: Long): String = size.formatFileSize()
}

/** Whether [index] may be read from [list]: false for a null list or an index outside it. */
fun isValidIndex(index: Int, list: Collection<*>?): Boolean =
    list != null && index >= 0 && index < list.size

@JvmName("isValidIndexOf")
fun Int.isValidIndex(list: Collection<*>?): Boolean = isValidIndex(this, list)

/** Whether [index] may be read from this list: false for a null list or an index outside it. */
@JvmName("hasValidIndex")
fun Collection<*>?.isValidIndex(index: Int): Boolean = isValidIndex(index, this)

/**
 * A size in bytes for people: bytes below 1 KB, else one decimal in KB, MB or GB (1024 steps).
 */
@JvmName("formatFileSizeOf")
fun Long.formatFileSize(): String {
    if (this < 1024) return "$this B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = this / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}

fun formatFileSize(size: Long): String = size.formatFileSize()

/** The device camera folder (DCIM/Camera) with a trailing separator, ready for a file name. */
fun getCameraDirectory(): String =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path +
        File.separator + "Camera" + File.separator

/** True when the path names an existing file that decodes as an image (its bounds are read). */
fun isValidImageFile(path: String?): Boolean {
    if (path.isNullOrEmpty() || !File(path).isFile) return false
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    return options.outWidth > 0 && options.outHeight > 0
}

@JvmName("isValidImageFileOf")
fun String?.isValidImageFile(): Boolean = isValidImageFile(this)

/**
 * Reads a video's size, rotation, duration (ms), bit rate, frame rate and first frame. Values the
 * file does not carry stay null; an unreadable file gives an empty VideoMetadata.
 */
fun extractVideoMetadata(context: Context, file: File): VideoMetadata {
    val metadata = VideoMetadata()
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, android.net.Uri.fromFile(file))
        fun read(key: Int) = retriever.extractMetadata(key)
        metadata.width = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
        metadata.height = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
        metadata.rotation = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toLongOrNull()
        metadata.duration = read(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        metadata.bitrate = read(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toLongOrNull()
        metadata.framerate = read(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)
            ?.toFloatOrNull()?.toInt()
        metadata.bitmap = retriever.frameAtTime
    } catch (e: Exception) {
        return VideoMetadata()
    } finally {
        try { retriever.release() } catch (ignored: Exception) { }
    }
    return metadata
}

@JvmName("extractVideoMetadataOf")
fun Context.extractVideoMetadata(file: File): VideoMetadata = extractVideoMetadata(this, file)

/** A plain ACTION_SEND intent; the caller sets the body, type and flags. */
@Suppress("UnusedReceiverParameter")
fun Fragment.createShareIntent(): Intent = Intent(Intent.ACTION_SEND)

/** The system chooser around a share intent. */
fun createShareChooser(intent: Intent): Intent = Intent.createChooser(intent, null)
