/*
 * Reloads the album on the host activity each time it is invoked and ignores its argument.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class AfterDialogRefreshHandler(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    activity.refreshAlbum()
  }
}
