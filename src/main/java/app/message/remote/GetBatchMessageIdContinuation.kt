/*
 * Builds a batch request from a room id and a list of message ids, then sends it to the batch
 * lookup endpoint. The deferred-call function runs this same extension only when its lambda is
 * invoked.
 */
package app.message.remote

import app.chat.MessageGroup
import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource
import app.request.MessageBatchRequest

suspend fun MessageRemoteDataSource.getBatchMessageId(roomId: String, messageIds: List<String>): Response<Containers<MessageGroup>> {
	// The room id is stored in the request's sessionId field, and the id list is assigned as
	// given, so an empty list is sent as is.
	val batchRequest = MessageBatchRequest().apply {
		sessionId = roomId
		// The `this.` prefix is needed because the parameter shadows the property of the same
		// name.
		this.messageIds = messageIds
	}
	return apiService.getBatchMessageId(batchRequest)
}

/** The batch lookup as a call for MediaUploader.safeApiCall. */
fun GetBatchMessageIdContinuation(source: MessageRemoteDataSource, roomId: String, messageIds: List<String>): suspend () -> Response<Containers<MessageGroup>> =
	{ source.getBatchMessageId(roomId, messageIds) }
