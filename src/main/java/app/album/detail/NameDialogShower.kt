/*
 * Shows a message dialog built from the String argument, with false as its flag and an
 * OpenChatRoomLambda for the activity as its callback.
 */
package app.album.detail

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import app.callback.ImageUtils

class NameDialogShower(private val t: AlbumDetailActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    val officialName = p1 as String
    ImageUtils.showMessageDialog(t.supportFragmentManager,officialName,false, OpenChatRoomLambda(t))
  }
}
