/*
 * Callback that ignores its Unit argument and finishes the album detail activity.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class FinishActivityAction(private val activity: AlbumDetailActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) { activity.finish() }
}
