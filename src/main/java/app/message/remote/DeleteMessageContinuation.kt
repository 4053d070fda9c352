package app.message.remote

import gochat.thai.app.data.remote.model.MessageEventBody
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

/**
 * Passes the event body through unchanged and returns the API result as is.
 */
suspend fun MessageRemoteDataSource.deleteMessage(messageEventBody: MessageEventBody): ResultApi<String> {
	return apiService.deleteMessage(messageEventBody)
}
