package media

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Whether [file] is a video: its MIME type, as the content resolver reports it or else as its
 * extension maps, starts with "video/".
 */
fun isVideoFile(context: Context, file: File): Boolean {
    val type = context.contentResolver.getType(Uri.fromFile(file))
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
    return type?.startsWith("video/") == true
}
