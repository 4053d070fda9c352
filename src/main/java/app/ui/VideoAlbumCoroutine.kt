/*
 * Builds the "Videos" pseudo-album, taking its cover path and count from MediaManager with the
 * video flag set to true.
 */
package app.ui

import android.content.Context
import app.chat.Album2
import gochat.thai.app.utils.MediaManager

fun Context.videoAlbum(): Album2 {
    val videoAlbum = Album2().apply {
        albumId = "video"
        albumName = "Videos"
        photoUri = MediaManager.getLatestMediaPath(this@videoAlbum, true)
        isVideo = true
    }
    videoAlbum.count = MediaManager.countMedia(this@videoAlbum, true)
    return videoAlbum
}
