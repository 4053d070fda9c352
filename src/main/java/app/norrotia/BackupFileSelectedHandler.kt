/*
 * Handles loaded backup file info. The progress indicator is hidden first. A picker dialog then
 * shows one of two string-resource pairs, chosen by whether the info is null.
 */
package app.norrotia

import com.snocko.goochat.R
import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity
import unnamed.DialogLauncher

class BackupFileSelectedHandler(
    private val activity: ChatHistoryBackupSettingActivity
) : Function1<BackupFileInfo?, Unit> {
    override fun invoke(info: BackupFileInfo?) {
        ProgressActivity.hideProgress(activity)
        val backup = info
        if (backup != null) {
            DialogLauncher.showPickerDialog(
                R.string.tag_backup_015, R.string.def_backup_015,
                activity.supportFragmentManager, null
            )
            // Only non-null info reaches the activity. On null, the activity's backup info is left
            // unchanged.
            activity.updateBackupInfo(backup)
        } else {
            DialogLauncher.showPickerDialog(
                R.string.tag_backup_016, R.string.def_backup_016,
                activity.supportFragmentManager, null
            )
        }
    }
}
