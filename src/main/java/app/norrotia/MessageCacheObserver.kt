/*
 * Final stage of the backup pipeline. It stores the loaded messages on the view model's chat and
 * launches the file write on the IO dispatcher. Only CACHED emissions are handled; other statuses
 * are ignored.
 */
package app.norrotia

import androidx.lifecycle.viewModelScope
import enums.MessageStatus
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.createFileInBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageCacheObserver(
    private val viewModel: ChatHistoryBackupSettingViewModel
) : Function1<Resource<List<MessageContent>>, Unit> {
    override fun invoke(resource: Resource<List<MessageContent>>) {
        if (resource.status == Resource.ResourceStatus.CACHED) {
            val data = resource.data
            if (data != null) {
                // Messages still pending are stored as failed
                for (content in data) {
                    // For example, a message loaded as PENDING ends up in chat.messages as FAIL.
                    // The status is changed on the loaded objects themselves, not on copies made
                    // here.
                    if (content.status == MessageStatus.PENDING) {
                        content.status = MessageStatus.FAIL
                    }
                }
            }
            // A null list is stored as well, replacing any messages set by an earlier emission.
            viewModel.chat.messages = resource.data
            // Each CACHED emission launches a new save and overwrites backupJob. The earlier job
            // is not cancelled here.
            viewModel.backupJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.createFileInBackground()
            }
        }
    }
}
