package app.ui

import android.content.Context
import android.provider.MediaStore
import app.chat.Album2
import gochat.thai.app.utils.MediaManager

/**
 * Looks up the image album with the given bucket id.
 *
 * @receiver Context for content resolver
 * @param bucketId Album bucket identifier
 * @return Album2?, or null if not found
 */
suspend fun Context.albumByBucket(bucketId: String): Album2? {
    val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA
    )
    // The bound placeholder keeps bucketId out of the selection text.
    val selection = "${MediaStore.Images.Media.BUCKET_ID} = ?"
    val selectionArgs = arrayOf(bucketId)

    // Returns null both when the query gives no cursor and when no row matches. Only the first row
    // is read, and use closes the cursor.
    return contentResolver.query(contentUri, projection, selection, selectionArgs, null)
        ?.use { cursor ->
            if (cursor.moveToNext()) {
                MediaManager.getBucketInfo(this, contentUri, cursor)
            } else null
        }
}
