/*
 * Runs the view model's pending album action. The dialog passed in is not dismissed here.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity

class DialogDismissAction(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    activity.viewModel.performAlbumAction()
  }
}
