/*
 * Second stage of the backup pipeline. Each CACHED room list is saved on the view model's chat. A
 * message query is then started, and its emissions go to MessageCacheObserver.
 */
package app.norrotia

import gochat.thai.app.data.entity.realm.MessageContent

import androidx.lifecycle.LiveData

import androidx.lifecycle.Observer
import app.message.FailedMediaMessagesLiveData
import app.network.interceptor.Resource
import app.data.repository.liveData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel

class RoomCacheObserver(
    private val viewModel: ChatHistoryBackupSettingViewModel
) : Function1<Resource<List<Room>>, Unit> {
    override fun invoke(resource: Resource<List<Room>>) {
        if (resource.status == Resource.ResourceStatus.CACHED) {
            viewModel.chat.rooms = resource.data
            val liveData = liveData(databaseQuery = {
                @Suppress("UNCHECKED_CAST")
                FailedMediaMessagesLiveData(viewModel.messageRepository).invoke() as LiveData<List<MessageContent>>
            })
            // A new message observer is added for every CACHED room emission. Several room
            // emissions therefore lead to several message observers and several file writes.
            liveData.observe(
                viewModel.lifecycleOwner,
                Observer(MessageCacheObserver(viewModel))
            )
        }
    }
}
