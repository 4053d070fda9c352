/*
 * Reacts to a BackupState from the view model. It first hides the progress indicator and any
 * showing percent dialog. For a state flagged to show a dialog, it opens an alert with the state's
 * message, a button label chosen by hasAction, and a RestoreConfirmHandler on left click.
 */
package app.restore

import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupState
import gochat.thai.app.presentation.restore.RestoreActivity

class RestoreDialogHandler(
    private val activity: RestoreActivity
) : (BackupState?) -> Unit {

    fun onRestoreDialogEvent(event: BackupState?) {
        ProgressActivity.hideProgress(activity)
        activity.percentDialog?.takeIf { it.isShowing }?.dismiss()

        val result = event?.let { state ->
            if (state.showDialog) {
                val buttonText = if (state.hasAction) {
                    UiText2.instance.text(
                        R.string.tag_general_dialog_018,
                        R.string.def_general_dialog_018
                    )
                } else {
                    UiText2.instance.text(
                        R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002
                    )
                }
                val dialog = DialogAlertMessage.newInstance(message = state.message, okButtonText = buttonText)
                dialog.onLeftClick = RestoreConfirmHandler(state, activity)
                dialog.showDialog(activity.supportFragmentManager)
            }
        }
        // The let block yields Unit for any non-null event, even one with showDialog false, so
        // only a null event gets here and passes an empty account name to signInWithAccount.
        if (result == null) {
            activity.signInWithAccount("")
        }
    }

    override operator fun invoke(event: BackupState?) {
        onRestoreDialogEvent(event)
    }
}
