/*
 * Asks the user to confirm deleting the album with a localized alert and ignores the invoke
 * argument. The left button only dismisses the dialog through DialogCancelCallback. The right
 * button hands the activity to AlbumDeleteConfirmAction.
 */
package app.album.detail

import localization.LanguageManager

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class AlbumDeleteConfirmDialog(private val activity: AlbumDetailActivity) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    with(activity){
      val message = LanguageManager.getInstance().getText(R.string.tag_album_detail_028, R.string.def_album_detail_028)
      val dialog = DialogAlertMessage.newInstance(message, LanguageManager.getInstance().getText(R.string.tag_general_dialog_014, R.string.def_general_dialog_014), LanguageManager.getInstance().getText(R.string.tag_general_dialog_018, R.string.def_general_dialog_018))
      dialog.onLeftClick = DialogCancelCallback
      dialog.onRightClick = AlbumDeleteConfirmAction(activity)
      dialog.showDialog(supportFragmentManager)
    }
  }
}
