package app.album.detail

import app.storage.UiText2

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class AlbumDeleteConfirmDialog(private val activity: AlbumDetailActivity) : (Any?) -> Unit {
  /**
   * The argument is ignored, and all three texts come from UiText2.
   */
  override fun invoke(p1: Any?) {
    with(activity){
      val message = UiText2.getInstance().getString(R.string.tag_album_detail_028, R.string.def_album_detail_028)
      val dialog = DialogAlertMessage.newInstance(message, UiText2.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014), UiText2.getInstance().getString(R.string.tag_general_dialog_018, R.string.def_general_dialog_018))
      // The left button runs only AlbumDeleteCancelCallback, and AlbumDeleteConfirmAction is
      // reached only through the right button.
      dialog.onLeftClick = DialogCancelCallback
      dialog.onRightClick = AlbumDeleteConfirmAction(activity)
      dialog.showDialog(supportFragmentManager)
    }
  }
}
