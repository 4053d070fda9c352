/*
 * Adapts the activity's showAlbum to a plain (Album) -> Unit callback, so each album passed in is
 * shown.
 */
package app.album.detail

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AlbumUpdateFunction(private val activity: AlbumDetailActivity) : (Album) -> Unit {
    override fun invoke(p1: Album) {
        activity.showAlbum(p1)
    }
}
