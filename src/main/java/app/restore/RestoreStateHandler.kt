/*
 * When the view model reports a non-null BackupOperation, dismisses the percent dialog and shows
 * an alert whose callback is a BackupStartHandler. That handler can lead on into the sync and
 * completeRestore path. A null operation does nothing.
 */
package app.restore

import app.auth.showAlertMessage
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation
import gochat.thai.app.presentation.restore.RestoreActivity

class RestoreStateHandler(
    private val activity: RestoreActivity
) : (BackupOperation?) -> Unit {

    fun onRestoreStateChanged(it: BackupOperation?) {
        it?.let { response ->
            activity.percentDialog?.dismiss()
            // Only a finished restore gets a text. Every other operation shows the alert with an
            // empty message.
            val message = when (response) {
                BackupOperation.RESTORE -> UiText2.instance
                    .getString(
                        R.string.tag_backup_018,
                        R.string.def_backup_018
                    )
                else -> ""
            }
            // A new BackupStartHandler is built for each alert and holds only the activity.
            showAlertMessage(activity.supportFragmentManager, message, BackupStartHandler(activity))
        }
    }

    override operator fun invoke(operation: BackupOperation?) {
        onRestoreStateChanged(operation)
    }
}
