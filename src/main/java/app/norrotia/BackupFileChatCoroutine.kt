/*
 * Starts the backup pipeline by querying rooms from the repository and handing each emission to
 * RoomCacheObserver. That observer then queries messages and starts the file write.
 */
package app.norrotia

import androidx.lifecycle.Observer
import app.data.repository.liveData
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import kotlinx.coroutines.CoroutineScope
import room.FirstRoomLiveDataProvider

class BackupFileChatCoroutine(
    private val viewModel: ChatHistoryBackupSettingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Load the rooms first; messages are loaded once the rooms arrive
        val liveData = liveData(databaseQuery = FirstRoomLiveDataProvider(viewModel.repository))
        // Observation is tied to the view model's lifecycle owner, so LiveData stops delivering
        // once that owner is destroyed.
        liveData.observe(
            viewModel.lifecycleOwner,
            Observer(RoomCacheObserver(viewModel))
        )
    }
}
