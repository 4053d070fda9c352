/*
 * Reacts to the result of restoring a backup's rooms and, if that worked, goes on to restore the
 * backup's messages. Only CACHED emissions are acted on. A true result with non-null messages
 * starts a message-restore query, observed on the view model's lifecycle owner and handled by
 * RestoreResultHandler. Every other CACHED outcome sets restoreInProgress to false.
 */
package app.norrotia

import androidx.lifecycle.LiveData

import androidx.lifecycle.Observer
import app.message.RestoreSessionMessages
import app.network.interceptor.Resource
import app.data.repository.liveData
import gochat.thai.app.data.entity.BackupFileChat
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.RestoreResultHandler

class BackupChatRestoreObserver(
    private val viewModel: ChatHistoryBackupSettingViewModel,
    private val chat: BackupFileChat
) : Function1<Resource<Boolean?>, Unit> {

    override fun invoke(resource: Resource<Boolean?>) {
        if (resource.status == Resource.ResourceStatus.CACHED) {
            // A null result counts as false, so it ends the restore here.
            val success = resource.data ?: false
            if (success) {
                val messages = chat.messages
                if (messages != null) {
                    liveData(databaseQuery = {
                        @Suppress("UNCHECKED_CAST")
                        RestoreSessionMessages(viewModel.messageRepository, messages).invoke() as LiveData<Any?>
                    })
                        .observe(viewModel.lifecycleOwner, Observer(RestoreResultHandler(viewModel, chat)))
                    return
                }
            }
            viewModel.restoreInProgress.value = false
        }
    }
}
