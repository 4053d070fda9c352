/*
 * Action that asks the activity to show its backup views again.
 */
package app.norrotia

import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity

class BackupStatusRefreshAction(
    private val activity: ChatHistoryBackupSettingActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.showBackupViews()
    }
}
