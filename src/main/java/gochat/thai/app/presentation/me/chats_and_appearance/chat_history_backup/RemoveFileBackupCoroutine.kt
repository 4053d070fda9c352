/*
 * Deletes the user's Drive backup, found by user id, and reports the outcome through
 * removedBackupFileInfo; failures go to handleError tagged REMOVE.
 */
package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation
import google_drive.executeWithCoroutines
import google_drive.getFileBackup

suspend fun ChatHistoryBackupSettingViewModel.removeFileBackup() {
    return try {
        val userId = UserInstance.getInstance().getUserId()
        val existFileBackup = driveService.getFileBackup(userId)
        // A deletion sets an info with null size and date, while a missing backup sets null, so
        // observers can tell the two cases apart.
        existFileBackup?.let {
            driveService.files().delete(it.id).executeWithCoroutines()
            removedBackupFileInfo.value = buildBackupFileInfo(null, null)
        } ?: run {
            removedBackupFileInfo.value = null
        }
    } catch (throwable: Throwable) {
        handleError(throwable, BackupOperation.REMOVE)
    }
}
