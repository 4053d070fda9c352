package app.callback

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

/**
 * Whether file is a readable video: it exists, is not empty, and its container says it holds a
 * video track. Unreadable files count as no video.
 */
fun isVideoFile(context: Context, file: File): Boolean {
    if (!file.exists() || file.length() == 0L) return false
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, Uri.fromFile(file))
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == "yes"
    } catch (e: Exception) {
        false
    } finally {
        retriever.release()
    }
}
