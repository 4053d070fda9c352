/*
 * Reads one page of images and videos from MediaStore's external files table, sorted by date
 * added, and appends them to the caller's mediaMedia list. The query is chosen from isImageOnly
 * and the album's select, video and recents flags, and the album's bucket id is bound when a
 * single bucket is picked. Rows are read starting at position offset. Descending queries stop at
 * the next multiple of limit, while ascending ones read to the last row. The returned
 * MediaListState carries the grown list, the end flag, the next offset and the total row count, so
 * the caller passes that offset back to get the next page.
 */
package app.ui

import android.content.Context
import android.provider.MediaStore
import app.chat.Album2
import app.chat.Media
import gochat.thai.app.utils.MediaManager

suspend fun getMediasCoroutine(
    album: Album2?,
    isImageOnly: Boolean,
    isASC: Boolean,
    context: Context,
    offset: Int,
    mediaMedia: MutableList<Media>,
    limit: Int
): MediaListState {
    var offset = offset
    var end: Boolean
    val imageUri = MediaStore.Files.getContentUri("external")
    val projection =
        arrayOf(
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
    val isAlbum = album?.isSelect ?: false
    val isCamera = album?.isVideo ?: false
    val isRecents = album?.isRecents ?: false
    // Only a selected album that is neither the camera entry nor the recents entry narrows the
    // query to one bucket.
    val isForSelectedBucket = isAlbum && !isCamera && !isRecents
    var selection: String? =
            if (isImageOnly) {
                if (isForSelectedBucket) {
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} AND ${MediaStore.MediaColumns.BUCKET_ID} == ?"
                } else {
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
                }
            } else {
                // With isImageOnly true the camera flag is ignored and only images match;
                // otherwise a camera album matches only videos.
                if (isForSelectedBucket) {
                    "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}" +
                            " or ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}" +
                            ") AND ${MediaStore.MediaColumns.BUCKET_ID} == ?"
                } else if (isCamera) {
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
                } else {
                    // For all media + Recents, return both images and videos
                    "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}" +
                            " OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
                }
            }
    val selectionArgs: Array<String?>? =
        if (isForSelectedBucket) {
            // Binds the single ? in the bucket selection to the album's albumId.
            arrayOf(album?.albumId)
        } else null
    val orderBy =
        MediaStore.MediaColumns.DATE_ADDED + if (isASC) " ASC" else " DESC"

    val cursor =
        context.contentResolver.query(imageUri, projection, selection, selectionArgs, orderBy)
    val count = cursor?.count ?: 0
    if (count > 0) {
        // moveToPosition returns false past the last row, which ends the loop even when no page
        // boundary was reached.
        while (cursor != null && cursor.moveToPosition(offset)) {
            val media = MediaManager.buildMediaItem(context, cursor)
            if (media != null) {
                mediaMedia.add(media)
            }
            // Example, descending with limit 20 from offset 0: rows 0 to 19 are read, and the loop
            // breaks with offset 20.
            offset++
            // Ascending order reads to the end, otherwise stop after each page
            if (!isASC && offset % limit == 0) {
                cursor.close()
                break
            }
        }
        // end is true only once the last row has been read; for example, count 45 read from offset
        // 40 leaves offset 45.
        end = (offset == count)
    } else {
        end = true
    }
    cursor?.close()
    return MediaListState(mediaMedia, end, offset, count, album)
}
