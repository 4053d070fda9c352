/*
 * Callback for a restore request's Resource: once the status is CACHED, it can ask the socket to
 * refresh the restored rooms, then marks the restore as done and updates the loading flag.
 */
package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import app.network.interceptor.Resource
import socket.CallSocketEvent
import app.socket.internal.SocketManager
import gochat.thai.app.data.entity.BackupFileChat
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation

class RestoreResultHandler(
    private val viewModel: ChatHistoryBackupSettingViewModel,
    private val chat: BackupFileChat
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.status != Resource.Status.CACHED) return

        if (viewModel.syncEnabled) {
            // Rooms without a session id map to "" and distinct() merges them into one entry; a
            // null room list is passed on as null.
            val rooms = chat.rooms?.map { it.sessionId ?: "" }?.distinct()
            SocketManager.sendEvent(CallSocketEvent.UPDATE, rooms)
            SocketManager.sendEvent(CallSocketEvent.FETCH, rooms)
        }

        viewModel.operationLiveData.postValue(BackupOperation.RESTORE)
        viewModel.loadingLiveData.value = resource.data as Boolean? ?: false
    }
}
