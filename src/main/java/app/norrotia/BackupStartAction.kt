/*
 * Shows the progress indicator, then runs removeFileBackup in a coroutine in the view model's
 * scope. That coroutine is cancelled if the view model is cleared before it finishes.
 */
package app.norrotia

import androidx.lifecycle.viewModelScope
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.removeFileBackup
import kotlinx.coroutines.launch

class BackupStartAction(
    private val activity: ChatHistoryBackupSettingActivity
) : Function0<Unit> {
    override fun invoke() {
        ProgressActivity.showProgress(activity)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.removeFileBackup() }
    }
}
