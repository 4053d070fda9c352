/*
 * Finishes the album detail activity whenever it is called, ignoring its Unit argument.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class FinishAlbumLambda(private val activity:AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.finish()
    }
}
