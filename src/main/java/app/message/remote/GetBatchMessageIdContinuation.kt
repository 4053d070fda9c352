package app.message.remote

import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource
import app.request.MessageBatchRequest

suspend fun MessageRemoteDataSource.getBatchMessageId(roomId: String, messageIds: List<String>): ResultApi<BatchMessageResponse> {
	// The room id is sent as the request's sessionId, with the message ids unchanged.
	val batchRequest = MessageBatchRequest().apply {
		sessionId = roomId
		setMessageIds(messageIds)
	}
	return apiService.getBatchMessageId(batchRequest)
}
