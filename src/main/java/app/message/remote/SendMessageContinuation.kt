package app.message.remote

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

/**
 * Sends the content unchanged, and nothing local is updated in this function.
 */
suspend fun MessageRemoteDataSource.sendMessage(messageContent: MessageContent): ResultApi<MessageResponse> {
	return apiService.sendMessage(messageContent)
}
