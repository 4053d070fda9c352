/*
 * Shows a two-button confirmation before the album's pending action runs. It picks a localized
 * message from the album's status and action, then builds a full alert. The left button only
 * closes the dialog through DialogDismissCallback. The right button goes to DialogDismissAction,
 * which calls the view model's performAlbumAction.
 */
package app.album.detail

import app.storage.UiText2
import localization.LanguageManager

import com.snocko.goochat.R
import enums.AlbumAction
import enums.AlbumStatus
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage

class AlbumActionConfirmHandler(private val activity: AlbumDetailActivity): (Any?) -> Unit {
  override fun invoke(t: Any?) {
    with(activity){
      // A DOWNLOADING album, or one whose actionName is DOWNLOAD_ALBUM, gets the 007 text. Every
      // other case gets 005, including a null album, because a null status falls to else and a
      // null actionName is not DOWNLOAD_ALBUM.
      val message = when(viewModel.album?.status){
        AlbumStatus.DOWNLOADING -> LanguageManager.getInstance().getText(R.string.tag_album_list_007, R.string.def_album_list_007)
        else -> {
          if(viewModel.album?.actionName != AlbumAction.DOWNLOAD_ALBUM){
            LanguageManager.getInstance().getText(R.string.tag_album_list_005, R.string.def_album_list_005)
          }else {
            LanguageManager.getInstance().getText(R.string.tag_album_list_007, R.string.def_album_list_007)
          }
        }
      }
      val dialog = DialogAlertMessage.createFull(message = message, textLeft = UiText2.getInstance().getString(R.string.tag_general_dialog_039, R.string.def_general_dialog_039), textRight = UiText2.getInstance().getString(R.string.tag_general_dialog_038, R.string.def_general_dialog_038))
      dialog.onLeftClick = DialogDismissCallback
      dialog.onRightClick = DialogDismissAction(activity)
      dialog.showDialog(supportFragmentManager)
    }
  }
}
