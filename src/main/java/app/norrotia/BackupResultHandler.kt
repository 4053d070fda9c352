/*
 * Handles the boolean result of a backup run by closing the percent dialog if it is open. On
 * false, it also shows the tag_backup_016 dialog and calls setBackupIcon(true). A true result does
 * nothing beyond closing the dialog.
 */
package app.norrotia

import com.snocko.goochat.R
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity
import unnamed.DialogLauncher

class BackupResultHandler(
    private val activity: ChatHistoryBackupSettingActivity
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        val dialog = activity.percentDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        if (!result) {
            DialogLauncher.showPickerDialog(
                R.string.tag_backup_016, R.string.def_backup_016,
                activity.supportFragmentManager, null
            )
            activity.setBackupIcon(true)
        }
    }
}
