/*
 * Closes the album detail activity when it is invoked; the Unit argument carries no data.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class FinishAlbumActionLambda(private val activity:AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.finish()
    }
}
