/*
 * Receives a cached copy of one shared item and turns it into a Media entry. Width and height come
 * from the file's EXIF tags, and for videos the duration comes from MediaMetadataRetriever. The
 * entry is appended to the list that ShareHandler.shareMedia shares across all copies of one
 * share, so every call reports the whole list gathered so far to the handler's callback.
 */
package app.ui

import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.chat.Media
import app.model.MediaKind
import io.reactivex.functions.Consumer
import java.io.File

class ShareFileConsumer(
    private val handler: ShareHandler,
    private val item: ShareHandler.ShareMediaData,
    private val listFileToSend: ArrayList<Media>
) : Consumer<File> {
    override fun accept(file: File) {
        val exif = file.absolutePath
            .run {
                File(this).absolutePath.run { ExifInterface(this) }
            }
        // Missing EXIF tags give 0 for both width and height.
        val w = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        val h = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
        val mediaItem = Media(
            id = System.currentTimeMillis().toString(),
            name = file.name,
            originPath = file.toString(),
            originUriPath = file.toString(),
            width = w,
            height = h,
            mimeType = item.mimeType
        )
        if (item.mimeType == MediaKind.VIDEO) {
            mediaItem.duration = file.let {
                // If the file does not exist, the duration is recorded as "0"; an unreadable
                // duration value also becomes 0.
                if (it.exists()) {
                    val retriever = MediaMetadataRetriever()
                    try {
                    retriever.setDataSource(
                        handler.context,
                        Uri.parse(
                            it.absolutePath
                        )
                    )
                    val duration =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLongOrNull()
                            ?: 0
                    duration
                    } finally {
                        retriever.release()
                    }
                } else {
                    0
                }
            }.toString()
        }
        listFileToSend.add(mediaItem)
        // Orientation is renumbered from 1 on each call, so the third copy to arrive gets 3.
        // Earlier entries keep their positions.
        listFileToSend.forEach { media ->
            media.orientation = listFileToSend.indexOf(media) + 1
        }
        handler.callback.onShareMediaReceived(listFileToSend)
    }
}
