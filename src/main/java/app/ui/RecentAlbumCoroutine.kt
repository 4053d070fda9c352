/*
 * Builds the "recent" pseudo-album from the latest media path and the media count. Both
 * MediaManager calls pass false, and isVideo only sets isSelect.
 */
package app.ui

import android.content.Context
import app.chat.Album2
import gochat.thai.app.utils.MediaManager

fun Context.recentAlbum(isVideo: Boolean): Album2 {
    val recentAlbum = Album2().apply {
        albumId = "recent"
        albumName = "recent"
        photoUri = MediaManager.getLatestMediaPath(this@recentAlbum, false)
        isRecents = true
        isSelect = isVideo
    }
    recentAlbum.count = MediaManager.countMedia(this@recentAlbum, false)
    return recentAlbum
}
