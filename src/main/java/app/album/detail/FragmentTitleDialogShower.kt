/*
 * Shows an alert built from the String argument. Its callback is AlbumNotFoundDismissHandler,
 * which dismisses the dialog and posts ALBUM_NOT_FOUND.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.callback.ImageUtils

class FragmentTitleDialogShower(private val t: AlbumDetailActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    val fragmentTag = p1 as String
    ImageUtils.showAlertMessageWithCallback(t.supportFragmentManager,fragmentTag,false,AlbumNotFoundDismissHandler(t))
  }
}
