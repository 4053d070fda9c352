/*
 * Turns a restore progress event into a percentage for progressLiveData, counting rooms first and
 * messages after them.
 */
package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import app.event.ProgressRestoreEvent
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation

fun ChatHistoryBackupSettingViewModel.rxProgressUpdate(progress: ProgressRestoreEvent) {
    val total =
        (backupChat().rooms?.size ?: 0) + (backupChat().messages?.size ?: 0)
    // Message counts are offset by the room count: 10 rooms, 90 messages and itemCount 40 give
    // current 50 and progress 50*50/100+50 = 75.
    val current = if (progress.isMessage) {
        progress.itemCount + (backupChat().rooms?.size ?: 0)
    } else progress.itemCount
    // Nothing to restore: no progress to report.
    if (total == 0) return
    // Restored items fill the range from 50 to 100
    this.progressLiveData.postValue(
        (current * 50 / total + 50).toDouble() to BackupOperation.BACKUP
    )
}
