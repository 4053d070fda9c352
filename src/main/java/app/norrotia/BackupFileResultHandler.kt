/*
 * Handles backup file info by closing the percent dialog if it is open, then passing the info,
 * which may be null, to the activity to update its backup display.
 */
package app.norrotia

import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity

class BackupFileResultHandler(
    private val activity: ChatHistoryBackupSettingActivity
) : Function1<BackupFileInfo?, Unit> {
    override fun invoke(info: BackupFileInfo?) {
        val dialog = activity.percentDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        activity.updateBackupInfo(info)
    }
}
