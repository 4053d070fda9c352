package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation

/**
 * The delete-backup confirmation's red (right) button: closes the dialog, then removes the backup
 * file the same way the screen's remove row does (signing in first when no account is picked).
 */
class DeleteBackupClickHandler(
    private val activity: ChatHistoryBackupSettingActivity
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        activity.ensureSignedIn(BackupOperation.REMOVE) {
            ProgressActivity.showProgress(activity)
            activity.viewModel.startRemove()
        }
    }
}
