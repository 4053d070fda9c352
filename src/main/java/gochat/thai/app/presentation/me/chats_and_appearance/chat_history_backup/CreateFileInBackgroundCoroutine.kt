/*
 * Backs up chat history to Google Drive: backupChat() is serialized with Gson and uploaded into a
 * per-user file, after which backupFileInfo gets the JSON size and the current date. Progress and
 * completion reach the UI through progressLiveData and operationLiveData, and any throwable goes
 * to handleError tagged BACKUP.
 */
package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import app.callback.ImageUtils
import app.ui.currentDate
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation
import google_drive.createFile
import google_drive.getFileBackup
import google_drive.uploadFileContent

suspend fun ChatHistoryBackupSettingViewModel.createFileInBackground() {
    try {
        val backupChatToJson = ImageUtils.getGson().toJson(backupChat())
        val userId = UserInstance.getInstance().getUserId()
        val content = backupChatToJson
        val fileName = UserInstance.getInstance().getUserId()
        val existFileBackup = driveService.getFileBackup(userId)
        // An existing backup is reused, so repeated backups overwrite one file; a new file is
        // created in appFolderId only when none is found.
        val fileId = existFileBackup?.id ?: run {
            driveService.createFile(appFolderId, fileName).id
        }
        driveService.uploadFileContent(fileId, fileName, content, cancelOperation, {
            progressLiveData.postValue(it.toDouble() to BackupOperation.BACKUP)
        }, {
            operationLiveData.postValue(BackupOperation.BACKUP)
        })
        val backupFileInfo = buildBackupFileInfo(
            fileSize = backupChatToJson.toByteArray().size.toLong(),
            backupDate = currentDate()
        )
        this.backupFileInfo.postValue(backupFileInfo)
    } catch (throwable: Throwable) {
        handleError(throwable, BackupOperation.BACKUP)
    }
}
