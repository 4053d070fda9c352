/*
 * Shows an alert with the given message. The left button's label is a localized string, taken from
 * a tag with a default.
 */
package app.notedetail

import com.snocko.goochat.R
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import app.storage.UiText2

class ShowMessageDialogAction(private val activity: NoteDetailActivity) :(String) ->Unit{
    override fun invoke(message: String) {
      DialogAlertMessage.DialogAlertMessageFactory.createFull(
          message = message,
          textLeft = UiText2.getInstance().getString(
              R.string.tag_general_dialog_002, R.string.def_general_dialog_002
          )
      ).apply {
          onRightClick = {
              this.dismissAllowingStateLoss()
              this@ShowMessageDialogAction.activity.onBackPressed()
          }
          // Both buttons share one handler, which dismisses the alert and then calls the
          // activity's onBackPressed. Either choice therefore also navigates back.
          onLeftClick = onRightClick
          this.showAlert(this@ShowMessageDialogAction.activity.supportFragmentManager)
      }
    }
}
