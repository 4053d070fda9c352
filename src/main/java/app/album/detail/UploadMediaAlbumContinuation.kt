/*
 * Creates an album with the given title and media and queues its upload. When the repository's
 * create call reports CACHED, the upload is enqueued. After that, the screen either finishes or
 * fires a toast event, depending on the two flags.
 */
package app.album.detail

import androidx.lifecycle.asFlow
import app.chat.Media
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel

suspend fun AlbumDetailViewModel.uploadMediaAlbum(
    album: Album?,
    title: String,
    listMedia: List<Media>,
    listMediaAlbum: List<MediaAlbum>?,
    skipSheet: Boolean,
    showToast: Boolean
) {
    // A null album ends the call before the repository is touched.
    if (album == null) return
    albumRepository.createAlbum(album, title, listMedia, listMediaAlbum).asFlow()
        .collect { res ->
            if (res.status == Resource.Status.CACHED) {
                albumRepository.enqueueUploadAlbum(album, title, listMedia, listMediaAlbum)
                // skipSheet takes precedence over the toast flag. Without skipSheet, toastEvent is
                // set only when showToast is false.
                if (skipSheet) emitFinish()
                else if (!showToast) toastEvent.value = Unit
            }
        }
}
