/*
 * Click handler bound to one BackupState. When that state carries an action, it pushes the state's
 * backup data into the view model and then acts on the view model's current operation.
 */
package app.restore

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupState
import gochat.thai.app.presentation.restore.RestoreActivity

class RestoreConfirmHandler(
    val backupState: BackupState,
    private val activity: RestoreActivity
) : (DialogFragment) -> Unit {

    fun onRestoreConfirm(it: DialogFragment) {
        if (backupState.hasAction) {
            activity.chatHistoryBackupViewModel.setBackupData(backupState.backupData)
            // Branches on the ordinal of the view model's current operation.
            when (activity.chatHistoryBackupViewModel.currentOperation.ordinal) {
                // Ordinal 1 shows the percent dialog and then starts the operation, ordinal 3
                // opens the account picker, and any other ordinal does nothing.
                1 -> {
                    activity.showPercentDialog()
                    activity.chatHistoryBackupViewModel.startOperation()
                }
                3 -> activity.launchAccountPicker()
                else -> {}
            }
        }
    }

    override operator fun invoke(dialog: DialogFragment) {
        onRestoreConfirm(dialog)
    }
}
