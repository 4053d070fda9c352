package app.vision

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import app.chat.Media
import app.ui.MediaChangeObserver
import gochat.thai.app.utils.MediaManager

/**
 * The MediaStore observer of the media picker: a changed item that can still be read is reported
 * as inserted (with its album's bucket id), one that is gone as changed (by its id only).
 */
class MediaContentObserver(private val observer: MediaChangeObserver, handler: Handler) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val id = uri?.lastPathSegment?.toLongOrNull() ?: return
        val context = observer.context
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
        val media = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection,
            "${MediaStore.Files.FileColumns._ID} = ?", arrayOf(id.toString()), null
        )?.use { cursor -> if (cursor.moveToFirst()) MediaManager.buildMediaItem(context, cursor) else null }
        if (media != null) {
            observer.onMediaInserted?.invoke(media.bucketId ?: "", media)
        } else {
            observer.onMediaUpdated?.invoke(Media(id = id.toString()))
        }
    }
}
