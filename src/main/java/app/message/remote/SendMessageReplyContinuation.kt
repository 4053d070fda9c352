package app.message.remote

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

/**
 * Like sendMessage but uses the reply endpoint, with the content sent unchanged.
 */
suspend fun MessageRemoteDataSource.sendMessageReply(messageContent: MessageContent): ResultApi<MessageResponse> {
	return apiService.sendMessageReply(messageContent)
}
