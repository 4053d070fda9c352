/*
 * Starts a restore from a backup. The backup's rooms are written through RestoreRoomsLiveData, and
 * the boolean result goes to BackupChatRestoreObserver, which continues with the messages.
 */
package app.norrotia

import androidx.lifecycle.LiveData

import androidx.lifecycle.Observer
import app.data.repository.liveData
import gochat.thai.app.data.entity.BackupFileChat
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import kotlinx.coroutines.CoroutineScope
import room.RestoreRoomsLiveData

class StartRestoreFileChatCoroutine(
    private val viewModel: ChatHistoryBackupSettingViewModel,
    private val chat: BackupFileChat
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rooms = chat.rooms
        if (rooms != null) {
            val roomsQuery = RestoreRoomsLiveData(viewModel.repository, rooms, viewModel.restoreEnabled)
            liveData(databaseQuery = {
                @Suppress("UNCHECKED_CAST")
                roomsQuery.invoke() as LiveData<Boolean?>
            }).observe(viewModel.lifecycleOwner, Observer(BackupChatRestoreObserver(viewModel, chat)))
            return
        }
        // With a null room list, nothing is written and restoreInProgress is set to false at once.
        // This ends the restore the same way a failed room restore does.
        viewModel.restoreInProgress.value = false
    }
}
